// Stand-in: a library panel item sorted by its position (SortComparator kind 15).
package panels;

public class OrderedPanel {
    public int position;

    public OrderedPanel(int position) {
        this.position = position;
    }
}
