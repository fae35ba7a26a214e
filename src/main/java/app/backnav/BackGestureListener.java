package app.backnav;

import gesture.BackEventWrapper;

/**
 * Mirrors the platform back callbacks. Start and progress receive wrapped events.
 */
public interface BackGestureListener {
  void onBackInvoked();

  void onBackStarted(BackEventWrapper event);

  void onBackProgressed(BackEventWrapper event);

  void onBackCancelled();
}
