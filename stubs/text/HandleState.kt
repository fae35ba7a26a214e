// text.HandleState: Compose foundation's HandleState (internal there): which handles a text field shows; the enum is app.gallery.jobs.EditorMode.
package text

typealias HandleState = app.gallery.jobs.EditorMode
