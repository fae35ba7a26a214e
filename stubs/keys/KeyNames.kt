// keys.KeyEvents / Keys: Compose ui's key input (KeyEvent over the platform event, its Key, Key equality) under the names the key mappings use.
package keys

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.KeyEvent

object KeyEvents {
    @JvmStatic
    fun keyOf(event: android.view.KeyEvent): Key = KeyEvent(event).key
}

object Keys {
    @JvmStatic
    fun same(a: Key, b: Key): Boolean = a == b
}
