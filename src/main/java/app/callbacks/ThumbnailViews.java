package app.callbacks;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simpleapp.commons.views.MySquareImageView;

/**
 * Accessors for the views of one thumbnail cell.
 */
public interface ThumbnailViews {
    RelativeLayout getFrameLayout();

    TextView getNameView();

    ImageView getBadgeView();

    ImageView getCheckView();

    TextView getCaptionView();

    TextView getDurationView();

    MySquareImageView getThumbnailView();

    RelativeLayout getSelectionLayout();

    ImageView getOverlayView();
}
