// text.KeyConstants / KeyMapping: Compose ui's Key constants under the names the key mappings use, and the key-to-command mapping (Compose foundation's KeyMapping, internal there) in its compiled form: a command code, 0 for none (keys.KeyCommands).
package text

import androidx.compose.ui.input.key.Key

object KeyConstants {
    val directionLeft = Key.DirectionLeft
    val directionRight = Key.DirectionRight
    val directionUp = Key.DirectionUp
    val directionDown = Key.DirectionDown
    val pageUp = Key.PageUp
    val pageDown = Key.PageDown
    val moveHome = Key.MoveHome
    val moveEnd = Key.MoveEnd
    val enter = Key.Enter
    val backspace = Key.Backspace
    val delete = Key.Delete
    val insert = Key.Insert
    val paste = Key.Paste
    val cut = Key.Cut
    val copy = Key.Copy
    val tab = Key.Tab
    val keyA = Key.A
    val keyC = Key.C
    val keyH = Key.H
    val keyV = Key.V
    val keyX = Key.X
    val keyY = Key.Y
    val keyZ = Key.Z
    val keyBackslash = Key.Backslash
}

interface KeyMapping {
    fun mapKey(event: android.view.KeyEvent): Int
}
