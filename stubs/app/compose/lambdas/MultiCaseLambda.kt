// app.compose.lambdas.MultiCaseLambda: stand-in for a Compose merged lambda class (two-argument cases); DispatchLambda 28 only hands an item's value and key to it. Its owners add their cases by extending it. Kind 8 (BlockedNumbersContent: dialog, number state, activity) is the blocked number dialog's content (app.toolbar.ToolbarComposables.numberDialog: the number's field, cancel and save).
@file:Suppress("UNCHECKED_CAST")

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
        if (kind == 8) {
            app.toolbar.ToolbarComposables.numberDialog(dialog as app.compose.dialogs.ComposeContent,
                state as androidx.compose.runtime.MutableState<Any?>, activity as com.simpleapp.commons.activities.ManageBlockedNumbersActivity,
                U.p_2.wrap(composer))
        }
        return Unit
    }
}
