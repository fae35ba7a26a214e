/*
 * Holds one thumbnail item view along with the adapter that created it, and binding reads sizes,
 * selection and context from that adapter.
 */
package app.callbacks;

import android.view.View;

import app.list.ItemViewHolder;

public final class ThumbnailViewHolder extends ItemViewHolder {
    public final ThumbnailAdapter adapter;

    public ThumbnailViewHolder(ThumbnailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
