// keycodes.KeyConversions: Compose ui's Key(nativeKeyCode) under the name the key mappings use.
package keycodes

import androidx.compose.ui.input.key.Key

object KeyConversions {
    @JvmStatic
    fun toKey(keyCode: Int): Key = Key(keyCode)
}
