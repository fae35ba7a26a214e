package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simpleapp.commons.views.MySquareImageView;

import app.binding.MediaItemBinding;

/** The views of a photo cell; a photo has no play icon and no duration. The byte form is the cell in select mode. */
public class PhotoViews implements ThumbnailViews {
    public final MediaItemBinding binding;
    public final boolean selecting;

    public PhotoViews(MediaItemBinding binding) {
        this.binding = binding;
        this.selecting = false;
    }

    /**
     * The byte only picks this constructor and its value is ignored. selecting is always true
     * here.
     */
    public PhotoViews(MediaItemBinding binding, byte selecting) {
        this.binding = binding;
        this.selecting = true;
    }

    public static MediaItemBinding forView(View itemView) {
        return MediaItemBinding.bind(itemView);
    }

    /**
     * Binds exactly like forView.
     */
    public static MediaItemBinding forViewSelecting(View itemView) {
        return MediaItemBinding.bind(itemView);
    }

    @Override
    public RelativeLayout getFrameLayout() {
        return binding.mediaItemHolder;
    }

    @Override
    public TextView getName() {
        return binding.mediumName;
    }

    @Override
    public ImageView getFavoriteView() {
        return binding.favorite;
    }

    @Override
    public ImageView getSelectionHolder() {
        return binding.mediumCheck;
    }

    @Override
    public TextView getCaption() {
        return binding.fileType;
    }

    @Override
    public TextView getDuration() {
        // A photo has no duration view, so callers must allow for null. VideoViews returns a real
        // view.
        return null;
    }

    @Override
    public MySquareImageView getImageHolder() {
        return binding.mediumThumbnail;
    }

    @Override
    public RelativeLayout getSelectionLayout() {
        // The frame, the selection layout and the root are all the same view.
        return binding.mediaItemHolder;
    }

    @Override
    public ImageView getPlayView() {
        // null for the same reason as getDuration. VideoViews supplies the play icon.
        return null;
    }

    @Override
    public View getRoot() {
        return binding.mediaItemHolder;
    }
}
