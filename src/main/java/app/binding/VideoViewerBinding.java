/*
 * Holds the views of one video page, including two nested holders, mediaDetail and galleryItem,
 * and exposes the outer RelativeLayout as its root. The class only stores what the constructor
 * receives. It has no inflate or bind factory, so a caller must find each view and build both
 * holders before constructing it.
 */
package app.binding;

import app.common.MultiHolder;
import app.media.HeaderBinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.gallery.views.MediaSideScroll;

import androidx.viewbinding.ViewBinding;

public final class VideoViewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HeaderBinding mediaDetail;

  @NonNull
  public final MultiHolder galleryItem;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView captionLabel;

  /**
   * sideScrollLeft and sideScrollRight share the MediaSideScroll type. Their placement on the
   * screen comes from the layout, not from anything in this class.
   */
  @NonNull
  public final MediaSideScroll sideScrollLeft;

  @NonNull
  public final RelativeLayout controlRow;

  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final GestureFrameLayout gestureLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MediaSideScroll sideScrollRight;

  /**
   * subtitleLabel and captionLabel are both TextView, and sideScrollLeft (the eighth parameter)
   * and sideScrollRight (the thirteenth) are both MediaSideScroll. Swapping the arguments in
   * either pair compiles without error and binds the wrong views.
   */
  public VideoViewerBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBinding mediaDetail,
      @NonNull MultiHolder galleryItem, @NonNull TextView subtitleLabel,
      @NonNull ImageView thumbnailImage, @NonNull AppBarLayout appBar,
      @NonNull TextView captionLabel, @NonNull MediaSideScroll sideScrollLeft,
      @NonNull RelativeLayout controlRow, @NonNull TextureView videoTexture,
      @NonNull GestureFrameLayout gestureLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MediaSideScroll sideScrollRight) {
    this.rootView = rootView;
    this.mediaDetail = mediaDetail;
    this.galleryItem = galleryItem;
    this.subtitleLabel = subtitleLabel;
    this.thumbnailImage = thumbnailImage;
    this.appBar = appBar;
    this.captionLabel = captionLabel;
    this.sideScrollLeft = sideScrollLeft;
    this.controlRow = controlRow;
    this.videoTexture = videoTexture;
    this.gestureLayout = gestureLayout;
    this.toolbar = toolbar;
    this.sideScrollRight = sideScrollRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer RelativeLayout rather than appBar or gestureLayout, so a caller attaching
    // the page receives the whole layout.
    return rootView;
  }
}
