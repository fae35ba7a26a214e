// styles.StyleRequest: a view's style lookup as MultiActionTask 8 hands it to resolvers.StyleResolver (attributes, the view's attribute set, default style attribute and resource).
package styles

import android.util.AttributeSet

class StyleRequest(
    @JvmField val attrs: IntArray,
    @JvmField val set: AttributeSet?,
    @JvmField val defStyleAttr: Int,
    @JvmField val defStyleRes: Int,
)
