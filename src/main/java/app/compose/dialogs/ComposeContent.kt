package app.compose.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A Compose dialog's state: whether it shows (DispatchLambda 23 reopens it for the number to edit). */
class ComposeContent(initiallyVisible: Boolean) {
    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(initiallyVisible)

    fun setVisible(value: Boolean) {
        visible.value = value
    }

    /** Composes [content] (a composable lambda of the composer and flags) while the dialog is visible. */
    fun show(content: androidx.compose.runtime.internal.ComposableLambda, composer: Any?, flags: Int) {
        val real = U.p_2.unwrap(composer)
        // In its own group, so that the content's remembered values go when the dialog closes.
        real.startReplaceGroup(-1932489034)
        if (visible.value) {
            // flags are passed on unchanged. While the dialog is hidden, the group stays empty.
            content.invoke(real, flags)
        }
        real.endReplaceGroup()
    }
}
