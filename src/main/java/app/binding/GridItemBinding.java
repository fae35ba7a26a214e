/*
 * Binds a grid of seventeen icon views under one root, either through bind(), which looks up each
 * child by its numeric ID, or through the public constructor. bind() walks the IDs in a fixed
 * order inside a labeled block and leaves at the first lookup that returns null; it then turns the
 * last ID it tried into a resource name for the exception message. The layoutType field chooses
 * how getRoot() casts the stored root, and bind() always passes 0. hideIconsWithoutAction() hides
 * each icon that has no click listener at the moment it is called, so an icon whose listener is
 * set later stays hidden.
 */
package app.binding;

import app.layout.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View icon1;

  @NonNull
  public final View icon0;

  @NonNull
  public final View icon4;

  @NonNull
  public final View icon2;

  @NonNull
  public final View icon3;

  @NonNull
  public final View icon7;

  @NonNull
  public final View icon6;

  @NonNull
  public final View icon5;

  @NonNull
  public final View icon8;

  @NonNull
  public final View icon17;

  @NonNull
  public final View icon12;

  @NonNull
  public final View icon13;

  @NonNull
  public final View icon14;

  @NonNull
  public final View icon15;

  @NonNull
  public final View icon16;

  @NonNull
  public final View icon20;

  @NonNull
  public final View icon21;

  // Selects which root type getRoot() casts to: 0 is a ConstraintLayout, others a ScrollView
  public final int layoutType;

  /**
   * The icon parameters are all typed as plain View, so the arguments must follow this parameter
   * order exactly; two icons passed in the wrong order compile and are silently swapped.
   */
  public GridItemBinding(@NonNull ViewGroup rootView, @NonNull View icon1, @NonNull View icon0,
      @NonNull View icon4, @NonNull View icon2, @NonNull View icon3, @NonNull View icon7,
      @NonNull View icon6, @NonNull View icon5, @NonNull View icon8, @NonNull View icon17,
      @NonNull View icon12, @NonNull View icon13, @NonNull View icon14, @NonNull View icon15,
      @NonNull View icon16, @NonNull View icon20, @NonNull View icon21, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon0 = icon0;
    this.icon4 = icon4;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon7 = icon7;
    this.icon6 = icon6;
    this.icon5 = icon5;
    this.icon8 = icon8;
    this.icon17 = icon17;
    this.icon12 = icon12;
    this.icon13 = icon13;
    this.icon14 = icon14;
    this.icon15 = icon15;
    this.icon16 = icon16;
    this.icon20 = icon20;
    this.icon21 = icon21;
  }

  /** Hides the icons that the screen gave no action (no click listener). */
  public void hideIconsWithoutAction() {
    // The array holds the same seventeen icons as the fields, in numeric order rather than
    // constructor order. An icon added to the class must also be added here, or this method never
    // hides it.
    for (View icon : new View[] {icon0, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon12, icon13, icon14, icon15, icon16, icon17, icon20, icon21}) {
      if (!icon.hasOnClickListeners()) {
        // GONE rather than INVISIBLE, so hidden icons take no space in the layout. Nothing here
        // sets an icon back to VISIBLE, so calling again after adding listeners does not bring
        // back icons hidden by an earlier call.
        icon.setVisibility(View.GONE);
      }
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Example: a binding built with layoutType 2 over a ScrollView root returns it through the
    // default branch, while the same value over a ConstraintLayout root throws ClassCastException.
    switch (layoutType) {
      case 0:
      return (ConstraintLayout) rootView;
      default:
      return (ScrollView) rootView;
    }
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is tried.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each step stores the ID before the lookup, and a null result breaks out of missingId and
      // skips every lookup after it. Example: if the first two lookups succeed and the third
      // returns null, id keeps the third ID and only that name is reported.
      id = 2131361947;
      // The cast to ImageView throws ClassCastException if the found child is some other view
      // type. A null result passes the cast unchanged and is caught by the check below.
      ImageView icon1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131361948;
      ImageView icon0 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = 2131361949;
      ImageView icon4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131361960;
      ImageView icon2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131361969;
      ImageView icon3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131361972;
      ImageView icon7 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = 2131361973;
      ImageView icon6 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = 2131361974;
      ImageView icon5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131361930;
      ImageView icon8 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = 2131361980;
      ImageView icon17 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon17 == null) {
        break missingId;
      }

      id = 2131361981;
      ImageView icon12 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon12 == null) {
        break missingId;
      }

      id = 2131361982;
      ImageView icon13 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon13 == null) {
        break missingId;
      }

      id = 2131361983;
      ImageView icon14 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon14 == null) {
        break missingId;
      }

      id = 2131361988;
      ImageView icon15 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon15 == null) {
        break missingId;
      }

      id = 2131361995;
      ImageView icon16 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon16 == null) {
        break missingId;
      }

      id = 2131361996;
      ImageView icon20 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon20 == null) {
        break missingId;
      }

      id = 2131361997;
      ImageView icon21 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon21 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The trailing 0 selects the
      // ConstraintLayout branch of getRoot(), which matches the cast made at the start.
      return new GridItemBinding(rootLayout, icon1, icon0, icon4, icon2, icon3,
          icon7, icon6, icon5, icon8, icon17, icon12, icon13, icon14, icon15, icon16, icon20, icon21,
          0);
    }
    // Reached only through a break, so id always holds the ID that failed. getResourceName turns
    // that numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
