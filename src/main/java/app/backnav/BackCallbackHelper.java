/*
 * Registers at most one back callback per helper with the view's OnBackInvokedDispatcher and
 * removes it again. The callback field doubles as the "registered" flag that the animated adapter
 * checks.
 */
package app.backnav;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackHelper {
  public OnBackInvokedCallback callback;

  /**
   * The base version forwards only the final back invocation. Subclasses may return a callback
   * that also handles gesture progress.
   */
  public OnBackInvokedCallback createCallback(BackGestureListener listener) {
    Objects.requireNonNull(listener);
    return new BackInvokedCallbackAdapter(0, listener);
  }

  public void register(
          BackGestureListener listener,
          View view,
          boolean useOverlay) {
    // Once a helper holds a callback, further registrations are ignored until unregister clears
    // it.
    if (callback != null) {
      return;
    }
    OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
    if (dispatcher == null) {
      return;
    }
    callback = createCallback(listener);
    // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY and 0 is PRIORITY_DEFAULT, so an overlay
    // callback receives back before default ones.
    int priority = useOverlay ? 1000000 : 0;
    dispatcher.registerOnBackInvokedCallback(priority, callback);
  }

  public void unregister(View view) {
    OnBackInvokedDispatcher dispatcher =
            view.findOnBackInvokedDispatcher();
    // With no dispatcher the field stays set, so later register calls keep returning early.
    if (dispatcher == null) {
      return;
    }
    dispatcher.unregisterOnBackInvokedCallback(callback);
    callback = null;
  }
}
