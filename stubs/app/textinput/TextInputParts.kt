// app.textinput: a session's handed-out input connection (Compose ui's NullableInputConnectionWrapper) and the value a basic text field compares before it reports a change.
package app.textinput

import android.view.inputmethod.InputConnection

/** An input connection until the session closes it. */
class InputConnectionRef(@JvmField var connection: InputConnection?) {
    fun closeConnection(connection: InputConnection) {
        connection.closeConnection()
    }
}

/** A text field's value (text and selection). */
data class EditorValue(@JvmField val text: String, @JvmField val selection: Long)
