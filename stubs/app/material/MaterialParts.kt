// app.material LazyValueHolder / MaterialDefaults / StateColorProducer: stand-ins for Compose material's lazily provided draw value, the outlined text field's label padding (4 dp) and a colour producer over a state, as DispatchLambda 10, 12 and 14 read them.
package app.material

import app.graphics.ColorProducer

class LazyValueHolder(@JvmField val provider: Function0<Any?>)

object MaterialDefaults {
    @JvmField
    val horizontalPadding: Float = 4f
}

class StateColorProducer(private val color: Function0<Long>) : ColorProducer {
    override fun getColor(): Long = color.invoke()
}
