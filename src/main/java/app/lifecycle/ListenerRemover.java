/*
 * Ignores start and stop, and on destroy removes the entry keyed by its Lifecycle from the HashMap
 * held in the ComponentHolder's value, which must be a HashMap, as the InstanceFactory constructor
 * creates.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class ListenerRemover implements LifecycleListener {
    public final ComponentHolder key;
    public final Lifecycle owner;

    public ListenerRemover(
            ComponentHolder key,
            Lifecycle owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        ((HashMap)
                key.value).remove(
                owner);
    }
}
