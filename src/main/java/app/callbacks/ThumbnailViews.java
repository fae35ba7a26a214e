/*
 * Exposes the views of a media thumbnail item, such as its text labels, image, overlay icons,
 * selection views and root, for code that fills or updates that item.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simpleapp.commons.views.MySquareImageView;

public interface ThumbnailViews {
    RelativeLayout getFrameLayout();

    TextView getName();

    ImageView getFavoriteView();

    ImageView getSelectionHolder();

    TextView getCaption();

    TextView getDuration();

    MySquareImageView getImageHolder();

    RelativeLayout getSelectionLayout();

    ImageView getPlayView();

    View getRoot();
}
