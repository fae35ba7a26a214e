package items;

/** A named entry of a contacts list with the two values it sorts by. */
public class ListEntryDetail implements ListEntry {
    public final String name;
    /**
     * The sort values are kept apart from name, so the shown name can differ from what it sorts
     * by.
     */
    public final String primarySortValue;
    public final String secondarySortValue;

    public ListEntryDetail(String name, String primarySortValue, String secondarySortValue) {
        this.name = name;
        this.primarySortValue = primarySortValue;
        this.secondarySortValue = secondarySortValue;
    }
}
