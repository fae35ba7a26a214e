// app.view.ViewCompatHelper / ViewCompatInsets: AndroidX ViewCompat under the names ContactsLambda 10 calls (its view-keyed map, the insets animation callback, the insets listener), handing on to the served ViewCompat.
package app.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import java.util.WeakHashMap

object ViewCompatHelper {
    /**
     * Separate from ViewCompat's own private map.
     */
    @JvmField val viewProperties: WeakHashMap<View, Any?> = WeakHashMap()

    @JvmStatic
    fun setWindowInsetsAnimationCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}

object ViewCompatInsets {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
