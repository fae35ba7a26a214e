/*
 * Resets a slide transition when its animator ends. It clears the horizontal translation and
 * reapplies progress 0 with the gravity and direction the listener was built with.
 */
package app.backnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideEndListener extends AnimatorListenerAdapter {
  public final SlideTransition owner;
  public final int gravity;
  public final boolean reverse;

  public SlideEndListener(SlideTransition owner, boolean reverse, int gravity) {
    this.owner = owner;
    this.reverse = reverse;
    this.gravity = gravity;
  }

  public final void onAnimationEnd(Animator animation) {
    this.owner.view.setTranslationX(0.0f);
    boolean rev = this.reverse;
    this.owner.applyProgress(0.0f, gravity, rev);
  }
}
