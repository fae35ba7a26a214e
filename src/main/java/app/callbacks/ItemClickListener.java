package app.callbacks;

import android.view.View;

/**
 * A click on a list cell; kind 1 is the thumbnail strip's cell: it becomes the selected one and its
 * position goes to the strip's click listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final Object binding;
    public final int kind;

    public ItemClickListener(Object owner, int position, Object binding, int kind) {
        this.owner = owner;
        this.position = position;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ThumbnailAdapter adapter = (ThumbnailAdapter) owner;
        int previous = adapter.selectedIndex;
        adapter.selectedIndex = position;
        // previous is negative when nothing was selected yet, so there is no old cell to redraw.
        if (previous >= 0) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        // The listener is told after both cells are marked for redraw.
        adapter.clickListener.invoke(position);
    }
}
