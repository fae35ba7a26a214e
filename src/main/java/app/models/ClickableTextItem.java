package app.models;

/** A line of text given by its string id that opens something when tapped (ComposeBlock 21). */
public final class ClickableTextItem extends TextItem {
    /**
     * Differs from TextItem only by its type, which marks the line as tappable.
     */
    public ClickableTextItem(int textId) {
        super(textId);
    }
}
