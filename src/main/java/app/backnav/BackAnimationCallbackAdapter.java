/*
 * Bridges the platform's animated back callback to a BackGestureListener, wrapping each BackEvent
 * in a BackEventCompat. Start, progress and cancel events pass through only while the owning
 * helper still holds a callback, so events that arrive after unregister are dropped. The final
 * invoke is forwarded either way.
 */
package app.backnav;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackAnimationCallbackAdapter implements OnBackAnimationCallback {
    public final AnimatedBackCallbackHelper owner;
    public final BackGestureListener listener;

    public BackAnimationCallbackAdapter(AnimatedBackCallbackHelper owner, BackGestureListener listener) {
      this.owner = owner;
      this.listener = listener;
    }

    public final void onBackCancelled() {
      if (owner.callback != null) {
        this.listener.onBackCancelled();
      }
    }

    public final void onBackInvoked() {
      this.listener.onBackInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
      if (owner.callback != null) {
        this.listener.onBackProgressed(new BackEventCompat(backEvent));
      }
    }

    public final void onBackStarted(BackEvent backEvent) {
      if (owner.callback != null) {
        this.listener.onBackStarted(new BackEventCompat(backEvent));
      }
    }
  }
