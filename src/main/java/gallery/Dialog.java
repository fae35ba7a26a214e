package gallery;

/** A dialog of the folder grid that shows a value the screen can change while it is open. */
public interface Dialog {
    /** Shows the current value again. */
    void refresh();
}
