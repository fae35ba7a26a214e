// app.compose.lambdas.MultiCaseLambda: stand-in for a Compose merged lambda class (two-argument cases); DispatchLambda 28 only hands an item's value and key to it. Its owners add their cases by extending it. Kind 8 (BlockedNumbersContent: dialog, number state, activity) is the blocked number dialog's content; here it only shows the number being edited (no field or buttons yet).
package app.compose.lambdas

open class MultiCaseLambda() : Function2<Any?, Any?, Any?> {
    @JvmField var dialog: Any? = null
    @JvmField var state: Any? = null
    @JvmField var activity: Any? = null
    @JvmField var kind: Int = 0

    constructor(dialog: Any?, state: Any?, activity: Any?, kind: Int) : this() {
        this.dialog = dialog
        this.state = state
        this.activity = activity
        this.kind = kind
    }

    open override fun invoke(composer: Any?, changed: Any?): Any? {
        val number = ((state as? androidx.compose.runtime.State<*>)?.value as? models.TextContent)?.number ?: ""
        R.i1_2.b(number, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, 1, 1, null, null, composer, 0, 0, 0)
        return Unit
    }
}
