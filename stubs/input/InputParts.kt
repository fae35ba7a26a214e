// input.InputCommand / InputSession: stand-ins for a text input command (a batch of edits an input method sends) and a Compose text input session holding its platform InputConnection (internal there).
package input

import android.view.inputmethod.InputConnection

class InputCommand(@JvmField val edits: List<Any?>)

class InputSession {
    @JvmField var connection: InputConnection? = null

    fun close(connection: InputConnection) {
        connection.closeConnection()
    }
}
