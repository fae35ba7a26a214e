/*
 * Adds and removes LifecycleListener objects; LifecycleListenerSet implements it and replays the
 * current state on add.
 */
package app.lifecycle;

public interface LifecycleTrackable {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
