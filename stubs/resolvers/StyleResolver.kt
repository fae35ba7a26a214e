// resolvers.StyleResolver: resolves a styles.StyleRequest against a context's theme (MultiActionTask 8; skipped in edit mode).
package resolvers

import android.content.Context
import android.content.res.TypedArray
import styles.StyleRequest

object StyleResolver {
    @JvmStatic
    fun resolve(context: Context, request: StyleRequest): TypedArray =
        context.obtainStyledAttributes(request.set, request.attrs, request.defStyleAttr, request.defStyleRes)
}
