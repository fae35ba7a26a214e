/*
 * A single back callback whose kind selects how target is called when back is invoked.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;

import host.BackHandlingHost;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
  public final int kind;
  public final Object target;

  public BackInvokedCallbackAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

    /**
     * Kind 0 expects a BackGestureListener, kind 1 a BackHandlingHost, and any other kind a
     * Runnable. A target of the wrong type fails here with ClassCastException.
     */
    public final void onBackInvoked() {
      switch (this.kind) {
        case 0:
          ((BackGestureListener) target).onBackInvoked();
          return;
        case 1:
          ((BackHandlingHost) target).handleBackPressed();
          return;
        default:
          ((Runnable) target).run();
      }
    }
}
