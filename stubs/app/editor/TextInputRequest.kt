// app.editor.TextInputRequest: what a text field asks of the platform input when a session starts (Compose's PlatformTextInputMethodRequest): how to make its input connection.
package app.editor

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

fun interface TextInputRequest {
    fun createInputConnection(outAttributes: EditorInfo): InputConnection
}
