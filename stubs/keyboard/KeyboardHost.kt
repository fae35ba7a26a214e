// keyboard.KeyboardHost: the text field's keyboard controller as Compose's text field tap (MultiActionTask 0) reads it: the queue of pending show-keyboard requests (a SendChannel of Unit), null when none.
package keyboard

interface KeyboardHost {
    fun pendingRequests(): Any?
}
