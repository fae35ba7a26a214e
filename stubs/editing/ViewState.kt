// editing.ViewState / keyboard.KeyboardState: the text field state and its selection manager as the platform text-input node holds them (app.gallery.jobs.TextLayoutInfo and textinput.EditorState implement them).
package editing

interface ViewState
