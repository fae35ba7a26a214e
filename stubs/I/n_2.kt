// I.n_2 / s_2: Compose foundation text field pieces under compiled names (stand-ins): n_2 the result of the input-session effect (nothing to undo), s_2 the field's value-change callback (hands a new value to the field state's onValueChange).
package I

import androidx.compose.runtime.DisposableEffectResult
import app.gallery.jobs.TextLayoutInfo
import textediting.FieldValue

class n_2 : DisposableEffectResult {
    override fun dispose() {}
}

class s_2(private val state: TextLayoutInfo) : (Any?) -> Unit {
    override fun invoke(value: Any?) = state.onValueChange(value as FieldValue)
}
