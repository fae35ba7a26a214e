/*
 * Stretches or narrows a view horizontally and shrinks it vertically as back progress grows. The
 * view is anchored at the edge given by its gravity. applyProgress maps progress through the theme
 * interpolator, then counter-scales each child so its proportions hold.
 */
package app.backnav;

import app.view.ViewSupport;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import com.google.android.material.animation.AnimationUtils;

public final class SlideTransition extends BaseViewTransition {
  public final float startOffset;
  public final float endOffset;
  public final float heightOffset;

  public SlideTransition(View view) {
    super(view);
    Resources res = view.getResources();
    this.startOffset = res.getDimension(2131165431);
    this.endOffset = res.getDimension(2131165430);
    this.heightOffset = res.getDimension(2131165432);
  }

    public final void applyProgress(float progress, int gravity, boolean reverse) {
      float t = this.interpolator.getInterpolation(progress);
      WeakHashMap weakHashMap = ViewSupport.viewMap;
      // Start and end are resolved against the layout direction. Masking with 3 then leaves 3 for
      // LEFT and 1 for RIGHT (5).
      int absoluteGravity = Gravity.getAbsoluteGravity(
              gravity,
              this.view.getLayoutDirection())
              & 3;
      boolean left = absoluteGravity == 3;
      // direction is 1 when reverse equals left, for example left gravity with reverse true, or
      // right gravity with reverse false. A direction of 1 widens the view by endOffset; a
      // direction of 0 narrows it by startOffset.
      boolean treatAsLeft = reverse == left;
      int direction = treatAsLeft ? 1 : 0;

      int viewW = this.view.getWidth();
      int viewH = this.view.getHeight();
      float fW = viewW;
      if (fW <= 0.0f) {
        return;
      }
      float fH = viewH;
      if (fH <= 0.0f) {
        return;
      }

      float startOffsetNorm = this.startOffset / fW;
      float endOffsetNorm = this.endOffset / fW;
      float heightOffsetNorm = this.heightOffset / fH;

      this.view.setPivotX(left ? 0.0f : fW);

      float scaleLeft;
      float thisInterp;
      if (direction == 0) {
        scaleLeft = -startOffsetNorm;
      } else {
        scaleLeft = endOffsetNorm;
      }
      thisInterp = AnimationUtils.lerp(0.0f, scaleLeft, t);
      float scaleX = 1.0f + thisInterp;
      this.view.setScaleX(scaleX);

      float scaleY = 1.0f - AnimationUtils.lerp(
              0.0f,
              heightOffsetNorm,
              t);
      this.view.setScaleY(scaleY);

      if (!(this.view instanceof ViewGroup)) {
        return;
      }
      ViewGroup container = (ViewGroup) this.view;
      for (int i = 0; i < container.getChildCount(); i++) {
        View child = container.getChildAt(i);
        float childPivotX;

        // Child pivots sit, in child coordinates, at the container edge opposite the view's pivot.
        // For left gravity, viewW - right + width equals viewW - left; for example, 300 - 120 +
        // 100 = 280 for a child at left 20.
        if (left) {
          int offsetFromRight = viewW - child.getRight();
          childPivotX =
                  (float) (offsetFromRight + child.getWidth());
        } else {
          childPivotX = (float) (-child.getLeft());
        }
        child.setPivotX(childPivotX);
        child.setPivotY((float) (-child.getTop()));

        float childScaleX = direction != 0
                ? (1.0f - thisInterp)
                : 1.0f;
        // A child's total vertical scale, scaleY × childScaleY, equals its total horizontal scale,
        // childScaleX × scaleX. For example, endOffset 30 on width 300 at t=1 gives scaleX 1.1 and
        // childScaleX 0.9.
        float childScaleY = scaleY != 0.0f
                ? (childScaleX * (scaleX / scaleY))
                : 1.0f;
        child.setScaleX(childScaleX);
        child.setScaleY(childScaleY);
      }
    }
}
