// app.keys: Compose ui's KeyEvent (a value class over the Android event, boxed here) and its type (KeyEventType: 0 unknown, 1 up, 2 down).
package app.keys

import android.view.KeyEvent

class KeyEventWrapper(@JvmField val nativeKeyEvent: KeyEvent)

object KeyEventHelpers {
    @JvmStatic
    fun getType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }

    @JvmStatic
    fun typeEquals(first: Int, second: Int): Boolean = first == second
}
