/*
 * Start, stop and destroy callbacks; LifecycleListenerSet fans lifecycle events out to these.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
