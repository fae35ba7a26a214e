// text.HandleState: Compose foundation's HandleState (internal there): which handles a text field shows.
package text

enum class HandleState { None, Selection, Cursor }
