/*
 * Shows a row of image thumbnails, one for each path string in the items list, and loads each one
 * with Glide into a center-cropped image view. Creating a holder inflates the item layout and
 * wraps it with a reference to this adapter. Binding then sizes the image, puts the selection
 * background on the selected position, and makes items with a non-empty path clickable. The
 * selected index and the map of bound root views are shared state, and each ItemClickListener
 * receives them along with the adapter, position and binding.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.cache.CacheStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.gallery.GalleryCallback;
import app.imaging.BaseImageOptions;
import app.imaging.ImageOptions;
import app.keys.CacheKey;
import app.list.ItemAdapter;
import app.list.ItemViewHolder;
import app.media.EditTextHelper;
import app.scaling.CenterCropTransformation;
import app.scaling.ScaleStrategy;
import app.transition.FadeTransitions;
import app.util.FileKeys;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public final class ThumbnailAdapter extends ItemAdapter {
    public final Context context;
    public final int edgeWidth;
    public final Function1 clickListener;
    public final Drawable selectedBackground;
    public final int itemWidth;
    /**
     * Filled during binding, keyed by adapter position, only for positions whose path is
     * non-empty; a later bind of the same position replaces the stored view.
     */
    public final HashMap viewsByPosition;
    public final ArrayList items;
    /**
     * Starts at -1, so no position matches and no item shows the selection background until this
     * is changed.
     */
    public int selectedIndex;

    public ThumbnailAdapter(Context context, ArrayList items, int edgeItemWidth, GalleryCallback clickListener) {
        this.context = context;
        this.items = items;
        this.edgeWidth = edgeItemWidth;
        this.clickListener = clickListener;
        this.selectedIndex = -1;
        this.viewsByPosition = new HashMap();
        this.selectedBackground = context.getResources().getDrawable(2131231282);
        // getDimension returns a float in pixels, and the int cast drops the fraction.
        this.itemWidth = (int) context.getResources().getDimension(2131166071);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this class creates only ThumbnailViewHolder
        // instances.
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
        Object obj = this.items.get(position);
        // An empty path still takes a slot, but it never gets the highlight or a click handler.
        String str = (String) obj;
        View itemView = viewHolder.itemView;
        EditTextHelper bind = EditTextHelper.bind(itemView);
        ImageView imageView = (ImageView) bind.imageView;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width example: with five items, positions 0 and 4 get edgeWidth and positions 1 to 3 get
        // itemWidth. A single item is both first and last.
        ThumbnailAdapter thumbnailAdapter = viewHolder.adapter;
        // The first and last items use the edge width, all others the regular item width.
        layoutParams.width = (position == 0 || position == CollectionsKt.getLastIndex(thumbnailAdapter.items)) ? thumbnailAdapter.edgeWidth : thumbnailAdapter.itemWidth;
        // Every other case sets null, which clears a highlight left on a recycled view. With
        // selectedIndex 2, only position 2 with a non-empty path gets selectedBackground.
        imageView.setBackground(str.length() == 0 || position != thumbnailAdapter.selectedIndex ? null : thumbnailAdapter.selectedBackground);
        // The request is tagged with a CacheKey built from the path's signature and given a disk
        // cache strategy, and the center-crop transform is added next.
        BaseImageOptions options = (ImageOptions) ((ImageOptions) new ImageOptions().signature(new CacheKey(FileKeys.signatureFor(str, null)))).diskCacheStrategy(CacheStrategy.STANDARD);
        BaseImageOptions centerCropped = options.transform(ScaleStrategy.CENTER_CROP, new CenterCropTransformation());
        ImageOptions thumbnailOptions = (ImageOptions) centerCropped;
        // Glide loads into imageView asynchronously with a cross-fade, and with(context) ties the
        // request to that context.
        Glide.with(thumbnailAdapter.context).as(Drawable.class).load(str).transition(FadeTransitions.crossFade()).apply(thumbnailOptions).into(imageView);
        // The else branch turns clickability off because a recycled view may still be clickable
        // from an earlier bind.
        if (str.length() > 0) {
            RelativeLayout root2 = (RelativeLayout) bind.root;
            root2.setClickable(true);
            thumbnailAdapter.viewsByPosition.put(position, root2);
            // The listener captures this position as it was at bind time, together with the
            // adapter and the binding.
            root2.setOnClickListener(new ItemClickListener(thumbnailAdapter, position, bind, 1));
        } else {
            ((RelativeLayout) bind.root).setClickable(false);
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent's layout params apply, but attaching the view is
        // left to the list.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558622, parent, false);
        EditTextHelper bind = EditTextHelper.bind(inflate);
        RelativeLayout root = (RelativeLayout) bind.root;
        // The holder keeps this adapter so onBindViewHolder can read widths, selection, context
        // and the items from it.
        return new ThumbnailViewHolder(this, root);
    }
}
