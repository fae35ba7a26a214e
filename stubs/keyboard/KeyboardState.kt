// keyboard.KeyboardState: see editing.ViewState.
package keyboard

interface KeyboardState
