/*
 * Makes BackCallbackHelper register an animation-aware callback that also forwards back-gesture
 * start, progress and cancel events.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;

public final class AnimatedBackCallbackHelper extends BackCallbackHelper {
  @Override
  public final OnBackInvokedCallback createCallback(BackGestureListener listener) {
    return new BackAnimationCallbackAdapter(this, listener);
  }
}
