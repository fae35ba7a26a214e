// U0.z_2 / t_2 / l_2 / D_2: Compose ui's TextInputService (a its platform service, b the current session), PlatformTextInputService (a = startInput), ImeOptions and TextInputSession under compiled names, as MultiActionLambda 5 starts a session.
package U0

import androidx.compose.ui.text.input.ImeOptions
import java.util.concurrent.atomic.AtomicReference

fun interface t_2 {
    fun a(value: y_2, options: l_2, onEditCommand: Any?, onImeActionPerformed: Any?)
}

class l_2(@JvmField val options: ImeOptions = ImeOptions.Default)

class z_2(@JvmField val a: t_2) {
    @JvmField val b = AtomicReference<D_2?>(null)
}

/** A running session of [service]; it is current while the service's reference holds it. */
class D_2(@JvmField val service: z_2, @JvmField val platform: t_2) {
    val isOpen: Boolean get() = service.b.get() === this

    fun dispose() {
        // Unlike Compose, platform input is not stopped here.
        service.b.compareAndSet(this, null)
    }
}
