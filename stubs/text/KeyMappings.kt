// text.KeyMappings: Compose foundation's default key mapping (internal there): the common mapping (DelegatingWrapper kind 14) with Ctrl as the shortcut modifier; the platform mapping (DelegatingWrapper of another kind, made with its kind alone) falls back to it.
package text

import app.view.DelegatingWrapper
import keys.KeyInput

object KeyMappings {
    @JvmField
    val defaultMapping: KeyMapping = DelegatingWrapper(14, { input: KeyInput -> input.nativeKeyEvent.isCtrlPressed })
}
