// app.layout.LayoutLambda: a Compose ui text-input callback picked by kind; kind 14 ends a host's input request when its session is disposed.
package app.layout

import app.platform.TextInputHost

class LayoutLambda(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as TextInputHost).session.state.reset()
    }
}
