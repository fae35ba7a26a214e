// Stand-in for StaggeredGridLayoutManager's LazySpanLookup.FullSpanItem: an item spanning all
// columns, by adapter position (app.lifecycle.ComponentHolder kind 5 moves and drops these).
package app.recycler;

public final class SpanEntry {
    public int position;

    public SpanEntry(int position) {
        this.position = position;
    }
}
