/*
 * Holds the views of one photo page and builds them in inflate(), which inflates the page layout
 * without a parent and fetches each child by its resource ID through BindingViews.require. The
 * details text view is not stored as a field of its own. It is wrapped in a lambda ViewBinding
 * whose getRoot() returns it, and that wrapper fills galleryItem. The constructor can also be
 * called with views found some other way, and then galleryItem can be any ViewBinding.
 */
package app.binding;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.simpleapp.gallery.views.InstantItemSwitch;
import com.simpleapp.gallery.views.MediaSideScroll;

import pl.droidsonroids.gif.GifTextureView;

import androidx.viewbinding.ViewBinding;

import com.simpleapp.gallery.R;

public final class PhotoViewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewBinding galleryItem;

  @NonNull
  public final GestureImageView photoView;

  @NonNull
  public final GifTextureView gifView;

  @NonNull
  public final GestureFrameLayout gestureLayout;

  @NonNull
  public final InstantItemSwitch switcherLeft;

  @NonNull
  public final InstantItemSwitch switcherRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MediaSideScroll sideScroll;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout imageRow;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final SubsamplingScaleImageView tileImageView;

  public PhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewBinding galleryItem, @NonNull GestureImageView photoView,
      @NonNull GifTextureView gifView, @NonNull GestureFrameLayout gestureLayout,
      @NonNull InstantItemSwitch switcherLeft, @NonNull InstantItemSwitch switcherRight,
      @NonNull ImageView imageView, @NonNull MediaSideScroll sideScroll,
      @NonNull TextView subtitleLabel, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout imageRow, @NonNull TextView titleLabel,
      @NonNull SubsamplingScaleImageView tileImageView) {
    this.rootView = rootView;
    this.galleryItem = galleryItem;
    this.photoView = photoView;
    this.gifView = gifView;
    this.gestureLayout = gestureLayout;
    this.switcherLeft = switcherLeft;
    this.switcherRight = switcherRight;
    this.imageView = imageView;
    this.sideScroll = sideScroll;
    this.subtitleLabel = subtitleLabel;
    this.recyclerView = recyclerView;
    this.imageRow = imageRow;
    this.titleLabel = titleLabel;
    this.tileImageView = tileImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates a photo page; galleryItem is the binding of its details text. */
  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot set to false, the inflated root comes back detached, so
    // the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.pager_photo_item, null, false);
    // Fetched before the constructor call so the lambda can capture it. The lambda returns this
    // same view on every getRoot() call.
    TextView details = BindingViews.require(root, R.id.photo_details);
    // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
    // Arguments follow the constructor order, and several IDs differ from their field names:
    // gif_view_frame fills gestureLayout, instant_prev_item and instant_next_item fill
    // switcherLeft and switcherRight, panorama_outline fills imageView,
    // photo_brightness_controller fills sideScroll, slide_info fills subtitleLabel,
    // photo_portrait_stripe fills recyclerView, its wrapper fills imageRow and photo_name fills
    // titleLabel.
    return new PhotoViewerBinding((RelativeLayout) root, () -> details, BindingViews.require(root, R.id.gestures_view),
        BindingViews.require(root, R.id.gif_view), BindingViews.require(root, R.id.gif_view_frame),
        BindingViews.require(root, R.id.instant_prev_item), BindingViews.require(root, R.id.instant_next_item),
        BindingViews.require(root, R.id.panorama_outline), BindingViews.require(root, R.id.photo_brightness_controller),
        BindingViews.require(root, R.id.slide_info), BindingViews.require(root, R.id.photo_portrait_stripe),
        BindingViews.require(root, R.id.photo_portrait_stripe_wrapper), BindingViews.require(root, R.id.photo_name),
        BindingViews.require(root, R.id.subsampling_view));
  }
}
