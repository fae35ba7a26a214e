// Stand-in: an entry a library sorts by its order (SortComparator kind 12).
package sorting;

public class OrderedEntry {
    public int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
