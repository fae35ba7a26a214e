package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a single-selection list. */
public final class SelectionViewHolder extends RecyclerView.ViewHolder {
    public SelectionViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in the list, or -1 while it is not bound. */
    public int getItemPosition() {
        // Also -1 while an adapter change is waiting for layout.
        return getAdapterPosition();
    }
}
