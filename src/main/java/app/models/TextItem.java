package app.models;

/** A line of text given by its string id. */
public class TextItem {
    /**
     * Kept as a string id rather than text, so it is resolved where the item is shown.
     */
    public final int textId;

    public TextItem(int textId) {
        this.textId = textId;
    }
}
