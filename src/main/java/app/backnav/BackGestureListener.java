/*
 * Receives back-navigation events: the start, progress and cancel of a gesture, and the final
 * invocation.
 */
package app.backnav;

import androidx.activity.BackEventCompat;

public interface BackGestureListener {
  void onBackInvoked();

  void onBackStarted(BackEventCompat event);

  void onBackProgressed(BackEventCompat event);

  void onBackCancelled();
}
