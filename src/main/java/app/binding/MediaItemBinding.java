package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.simpleapp.commons.views.MySquareImageView;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.R;

import app.layout.ViewFinder;

/** One cell of a media grid, layout media_item_grid. */
public final class MediaItemBinding implements ViewBinding {
    public final RelativeLayout mediaItemHolder;
    public final MySquareImageView mediumThumbnail;
    public final ImageView playPortraitOutline;
    public final ImageView favorite;
    public final TextView fileType;
    public final TextView videoDuration;
    public final ImageView mediumCheck;
    public final MyTextView mediumName;

    /**
     * root must be a RelativeLayout, and every child below is required.
     */
    private MediaItemBinding(View root) {
        mediaItemHolder = (RelativeLayout) root;
        // A media_item_grid variant missing any of these views fails here rather than on first
        // use.
        mediumThumbnail = (MySquareImageView) ViewFinder.require(root, R.id.medium_thumbnail);
        playPortraitOutline = (ImageView) ViewFinder.require(root, R.id.play_portrait_outline);
        favorite = (ImageView) ViewFinder.require(root, R.id.favorite);
        fileType = (TextView) ViewFinder.require(root, R.id.file_type);
        videoDuration = (TextView) ViewFinder.require(root, R.id.video_duration);
        mediumCheck = (ImageView) ViewFinder.require(root, R.id.medium_check);
        mediumName = (MyTextView) ViewFinder.require(root, R.id.medium_name);
    }

    @Override
    public RelativeLayout getRoot() {
        // The root is the cell's holder itself.
        return mediaItemHolder;
    }

    /**
     * This does no inflating, so the view must already be an inflated media_item_grid.
     */
    public static MediaItemBinding bind(View view) {
        return new MediaItemBinding(view);
    }
}
