// app.gallery.jobs.EditorMode: Compose foundation's HandleState (internal there): which handles a text field shows. text.HandleState names the same enum.
package app.gallery.jobs

enum class EditorMode { None, Selection, Cursor }
