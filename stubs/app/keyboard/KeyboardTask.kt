// app.keyboard.KeyboardTask / KeyboardAction: stand-ins for the keyboard side of Compose ui's TextInputServiceAndroid (internal there): start, stop, show and hide requests are queued and applied together, once, by DispatchRunnable 21 posted on the view.
package app.keyboard

import app.dispatch.DispatchRunnable
import input.InputMethodManagerHolder

enum class KeyboardAction { StartInput, StopInput, ShowKeyboard, HideKeyboard }

class KeyboardTask(@JvmField val controller: InputMethodManagerHolder) {
    class Actions {
        @JvmField var items: Array<Any?> = arrayOfNulls(16)
        @JvmField var size = 0

        fun add(action: KeyboardAction) {
            if (size == items.size) items = items.copyOf(size * 2)
            items[size++] = action
        }

        fun clear() {
            items.fill(null, 0, size)
            size = 0
        }
    }

    @JvmField val pendingActions = Actions()
    @JvmField var scheduledUpdate: Runnable? = null

    fun startInput() = send(KeyboardAction.StartInput)
    fun stopInput() = send(KeyboardAction.StopInput)
    fun showSoftwareKeyboard() = send(KeyboardAction.ShowKeyboard)
    fun hideSoftwareKeyboard() = send(KeyboardAction.HideKeyboard)

    private fun send(action: KeyboardAction) {
        pendingActions.add(action)
        if (scheduledUpdate == null) {
            val update = DispatchRunnable(21, this)
            scheduledUpdate = update
            // Posted to the view; Compose runs the batch on the next frame.
            controller.view.post(update)
        }
    }
}
