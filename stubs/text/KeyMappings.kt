// text.KeyMappings: Compose foundation's default key mapping (internal there): the common mapping (DelegatingWrapper kind 14) with Ctrl as the shortcut modifier; the platform mapping (DelegatingWrapper of another kind, made with its kind alone) falls back to it.
package text

import app.view.DelegatingWrapper
import androidx.compose.ui.input.key.KeyEvent

object KeyMappings {
    @JvmField
    val defaultMapping: KeyMapping = DelegatingWrapper(14, { input: KeyEvent -> input.nativeKeyEvent.isCtrlPressed })
}
