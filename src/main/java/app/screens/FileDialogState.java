package app.screens;

/**
 * The parts a file dialog shares with its listeners. The filename and folder dialog keeps its
 * file name field in primary and its folder field in secondary; a dialog that runs an action when
 * cancelled keeps the shown dialog in primary and the action in action.
 */
public final class FileDialogState {
    /**
     * The fields are mutable and untyped; what each holds depends on the dialog, so readers cast
     * to the type they expect.
     */
    public Object primary;
    public Object secondary;
    public Object action;

    public FileDialogState(Object primary, Object secondary, Object action) {
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
    }
}
