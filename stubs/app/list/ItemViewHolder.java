// app.list.ItemViewHolder: RecyclerView.ViewHolder under the name the thumbnail strip (ThumbnailViewHolder) extends.
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
