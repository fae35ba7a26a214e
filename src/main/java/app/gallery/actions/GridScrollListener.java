package app.gallery.actions;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks.ViewPagerController;

/** Kind 1: a section title of the media grid takes a whole row, a medium one column. */
public final class GridScrollListener extends GridLayoutManager.SpanSizeLookup {
    public final ViewPagerController adapter;
    public final GridLayoutManager layoutManager;
    public final int kind;

    public GridScrollListener(ViewPagerController adapter, GridLayoutManager layoutManager, int kind) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        // A section title spans getSpanCount() columns, so it fills its own row. With a null
        // adapter every position takes one column.
        return adapter != null && adapter.isASectionTitle(position) ? layoutManager.getSpanCount() : 1;
    }
}
