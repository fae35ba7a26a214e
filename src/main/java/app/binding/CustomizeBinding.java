/*
 * Holds thirteen view references for one screen and exposes the outer CoordinatorLayout as its
 * root through the ViewBinding contract. The class does no lookup of its own. A caller finds every
 * view and passes it to the constructor, and from then on the fields are final and read directly.
 * The rows, seek bar, switch, button, image and text views have no link to each other in this
 * code, so any grouping comes from the layout they were found in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.commons.views.MySeekBar;
import com.simpleapp.commons.views.MySquareImageView;
import com.simpleapp.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class CustomizeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final MySeekBar seekBar;

  @NonNull
  public final MyTextView textA;

  @NonNull
  public final MySquareImageView squareImage;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final RelativeLayout rowA;

  @NonNull
  public final RelativeLayout rowB;

  @NonNull
  public final MyMaterialSwitch switchA;

  @NonNull
  public final RelativeLayout rowC;

  @NonNull
  public final MyTextView textB;

  @NonNull
  public final RelativeLayout rowD;

  /**
   * Arguments are stored by position. imageA and imageB share a type, as do textA and textB and
   * rowA through rowD, so swapping two of them still compiles but points the fields at the wrong
   * views.
   */
  public CustomizeBinding(@NonNull CoordinatorLayout rootLayout, @NonNull ImageView imageA,
      @NonNull MySeekBar seekBar, @NonNull MyTextView textA,
      @NonNull MySquareImageView squareImage, @NonNull Button button, @NonNull ImageView imageB,
      @NonNull RelativeLayout rowA, @NonNull RelativeLayout rowB,
      @NonNull MyMaterialSwitch switchA, @NonNull RelativeLayout rowC, @NonNull MyTextView textB,
      @NonNull RelativeLayout rowD) {
    this.rootLayout = rootLayout;
    this.imageA = imageA;
    this.seekBar = seekBar;
    this.textA = textA;
    this.squareImage = squareImage;
    this.button = button;
    this.imageB = imageB;
    this.rowA = rowA;
    this.rowB = rowB;
    this.switchA = switchA;
    this.rowC = rowC;
    this.textB = textB;
    this.rowD = rowD;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
