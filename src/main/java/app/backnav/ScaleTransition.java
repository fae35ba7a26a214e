/*
 * Shrinks a view toward its bottom edge as back progress grows and builds an animator that returns
 * it to full size. applyScale sets scales from interpolated progress and counter-scales children
 * vertically. createScaleAnimator animates those same scales back to 1.
 */
package app.backnav;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.google.android.material.animation.AnimationUtils;

public final class ScaleTransition extends BaseViewTransition {
  public final float insetX;
  public final float insetY;

  public ScaleTransition(View view) {
    super(view);
    Resources res = view.getResources();
    // The insets are pixel dimensions, which applyScale turns into fractions of the view's current
    // size.
    this.insetX = res.getDimension(2131165426);
    this.insetY = res.getDimension(2131165427);
  }

  public final AnimatorSet createScaleAnimator() {
    AnimatorSet set = new AnimatorSet();
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(
            this.view,
            View.SCALE_X,
            new float[] {1.0f});
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(
            this.view,
            View.SCALE_Y,
            new float[] {1.0f});
    set.playTogether(scaleX, scaleY);

    // Children only get scaleY reset, because scaleY is the only child scale that applyScale
    // changes. None of the animators has a dependency, so all of them start together.
    if (this.view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) this.view;
      int i = 0;
      while (true) {
        if (i >= viewGroup.getChildCount()) {
          break;
        }
        View child = viewGroup.getChildAt(i);
        ObjectAnimator childScaleY = ObjectAnimator.ofFloat(
                child,
                View.SCALE_Y,
                new float[] {1.0f});
        set.playTogether(childScaleY);
        i++;
      }
    }
    set.setInterpolator(new FastOutSlowInInterpolator());
    return set;
  }

  public final void applyScale(float progress) {
    float t = this.interpolator.getInterpolation(progress);
    float viewW = this.view.getWidth();
    float viewH = this.view.getHeight();
    // Before layout the size is zero, and dividing by it would give infinite scales, so nothing is
    // applied.
    if (viewW <= 0.0f || viewH <= 0.0f) {
      return;
    }
    float normX = this.insetX / viewW;
    float normY = this.insetY / viewH;
    float scaledX = AnimationUtils.lerp(0.0f, normX, t);
    float scaledY = AnimationUtils.lerp(0.0f, normY, t);
    float otherScaleX = 1.0f - scaledX;
    float otherScaleY = 1.0f - scaledY;
    this.view.setScaleX(otherScaleX);
    // Putting the pivot at the bottom keeps the bottom edge fixed while the view shrinks.
    this.view.setPivotY(viewH);
    this.view.setScaleY(otherScaleY);
    if (this.view instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) this.view;
      int i = 0;
      while (true) {
        if (i >= vg.getChildCount()) {
          break;
        }
        View child = vg.getChildAt(i);
        child.setPivotY(-child.getTop());
        // Each child pivots at the container's top and gets a scaleY of scaleX/scaleY, so its
        // overall vertical scale equals the horizontal one. For example, insets of 24 on a 240x480
        // view at t=1 give scaleX 0.9, scaleY 0.95 and a child scaleY of about 0.947; 0.95 × 0.947
        // ≈ 0.9.
        child.setScaleY(otherScaleY != 0.0f
                ? otherScaleX / otherScaleY
                : 1.0f);
        i++;
      }
    }
  }
}
