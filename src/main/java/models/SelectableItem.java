package models;

/** A choice of a single-selection list: its id and title. */
public final class SelectableItem {
    /**
     * id identifies the choice; title is only the text shown.
     */
    public final int id;
    public final String title;

    public SelectableItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
