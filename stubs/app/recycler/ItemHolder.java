// Stand-in name for RecyclerView's ViewHolder, the key of the item animation records
// (app.lifecycle.ComponentHolder kind 6).
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
