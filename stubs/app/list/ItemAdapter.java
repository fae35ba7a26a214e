// app.list.ItemAdapter: RecyclerView.Adapter over app.list.ItemViewHolder, under the names the thumbnail strip (ThumbnailAdapter) uses.
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
}
