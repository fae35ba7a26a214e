/*
 * Pairs a root ConstraintLayout with one further ConstraintLayout. Both come from the caller and
 * are kept in final fields, and getRoot() returns the first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PairLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutA;

  public PairLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutA) {
    this.rootView = rootView;
    this.layoutA = layoutA;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
