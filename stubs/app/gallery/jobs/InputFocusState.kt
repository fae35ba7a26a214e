// app.gallery.jobs.InputFocusState: Compose's text field state as its tap handler (MultiActionTask 0) reads it: whether the field has focus.
package app.gallery.jobs

interface InputFocusState {
    fun isFocused(): Boolean
}
