// app.state.MultiCaseCallback: stand-in for a Compose merged lambda; kind 3 (DispatchLambda 14) is a draw-behind block that hands its scope on to the wrapped drawing.
package app.state

class MultiCaseCallback(@JvmField val kind: Int, private val block: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = block.invoke(scope)
}
