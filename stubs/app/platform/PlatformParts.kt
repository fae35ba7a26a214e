// app.platform (ContactsLambda's part): stand-ins for Compose ui's Android platform pieces, internal there: the view configuration local, the resource and configuration callbacks a composition registers, the UI dispatcher's frame callbacks and the frame clock over the Choreographer, the text input session and its host, the software keyboard, the owners of a view tree (CompositionWrapper.java, CompositionContentLambda.java: the composition a view wraps).
package app.platform

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import app.editor.TextInputRequest
import app.runtime.CompositionLocalKey
import app.vectors.ObjectVector

/** The view configuration values gestures read. */
class ViewConfig(private val maxFlingVelocity: Float) {
    fun maximumFlingVelocity(): Float = maxFlingVelocity
}

object PlatformLocals {
    /** LocalViewConfiguration; by default the platform's maximum fling velocity. */
    @JvmField
    @Suppress("DEPRECATION")
    val viewConfiguration = CompositionLocalKey(ViewConfig(android.view.ViewConfiguration.getMaximumFlingVelocity().toFloat()))
}

/** Cached vector images of a composition: dropped when memory runs low or the configuration changes. */
class ResourceCallbacks : ComponentCallbacks2 {
    @JvmField val cache: MutableMap<Any, Any?> = HashMap()
    /**
     * This clears everything, while Compose ui prunes only the entries the changed configuration
     * flags touch.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = cache.clear()
    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = cache.clear()
    override fun onTrimMemory(level: Int) = cache.clear()
}

/** The configuration a composition reads, kept current. */
class ConfigCallbacks(context: Context) : ComponentCallbacks2 {
    @JvmField var configuration = Configuration(context.resources.configuration)
    override fun onConfigurationChanged(newConfig: Configuration) {
        configuration = Configuration(newConfig)
    }
    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
}

/** Frame callbacks waiting for the next frame on the UI dispatcher (ContactsLambda 16 drops a cancelled one). */
class FrameDispatcher {
    @JvmField val lock = Any()
    @JvmField val toRunOnFrame: MutableList<Choreographer.FrameCallback> = ArrayList()

    fun postFrameCallback(callback: Choreographer.FrameCallback) {
        synchronized(lock) { toRunOnFrame.add(callback) }
    }

    /** Runs and clears the waiting callbacks. */
    fun doFrame(frameTimeNanos: Long) {
        val callbacks = synchronized(lock) { toRunOnFrame.toList().also { toRunOnFrame.clear() } }
        callbacks.forEach { it.doFrame(frameTimeNanos) }
    }
}

/** A frame clock over the Choreographer (ContactsLambda 17 removes a cancelled callback). */
class FrameClock(@JvmField val choreographer: Choreographer)

/** A text field's input host: its session state is reset when a session ends (ContactsLambda 15). */
class TextInputHost {
    @JvmField val session = HostSession()

    class HostSession {
        @JvmField val state = SessionState()
    }

    class SessionState {
        @JvmField var request: TextInputRequest? = null
        fun reset() {
            request = null
        }
    }
}

/** A running text input session: the input connections it handed out, closed when it ends. */
class TextInputSession(@JvmField val request: TextInputRequest, @JvmField val onDispose: Any?) {
    @JvmField val lock = Any()
    @JvmField var disposed = false
    @JvmField val connections = ObjectVector()
}

interface SoftwareKeyboard {
    fun show()
}

/** Shows the soft keyboard for a view. */
class SoftwareKeyboardImpl(private val view: View) : SoftwareKeyboard {
    override fun show() {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, 0)
    }
}

/** The owners a view tree provides. */
class ViewTreeOwners(@JvmField val lifecycleOwner: LifecycleOwner)
