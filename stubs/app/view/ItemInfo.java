// Stand-in name for RecyclerView's ItemAnimator.ItemHolderInfo (the bounds of a holder before or
// after layout), as the item animation records keep it.
package app.view;

import androidx.recyclerview.widget.RecyclerView;

public class ItemInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
