// app.effects: disposable effects of Compose's Android pieces as ContactsLambda 10-13 and 22 start them: window insets listeners kept while something reads them (WindowInsetsHolder), observer and component-callback registrations, and the result that undoes each (DisposableEffectResult).
package app.effects

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** The window insets of a view, kept current while [attachCount] readers are attached. */
class InsetsHolder {
    @JvmField var attachCount = 0
    @JvmField var insets: WindowInsetsCompat? = null
    @JvmField val listener = InsetsListener(this)
}

/** Hears insets and insets animations for its holder; an attached view asks for insets again. */
class InsetsListener(private val holder: InsetsHolder) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    /**
     * This always stores and passes on the insets; Compose's listener holds them back while an
     * animation is prepared or running, and may return them consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        holder.insets = insets
        return insets
    }

    override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        holder.insets = insets
        return insets
    }

    override fun onViewAttachedToWindow(view: View) = view.requestApplyInsets()

    override fun onViewDetachedFromWindow(view: View) {}
}

/** Undoes what the effect of [kind] started: 0 insets listeners, 1 an observer, 2/3 component callbacks, 4 a target. */
class EffectDisposer(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = owner as InsetsHolder
                holder.attachCount--
                if (holder.attachCount == 0) {
                    val view = value as View
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.listener)
                }
            }
            1 -> ((owner as app.registry.ObserverRegistry).observers as MutableCollection<Any?>).remove(value)
            2, 3 -> (owner as Context).applicationContext.unregisterComponentCallbacks(value as ComponentCallbacks)
            else -> (owner as app.runtime.EffectSubject).targets.remove(value)
        }
    }
}
