/*
 * Bridges an androidx Lifecycle to LifecycleListener callbacks. The constructor registers the set
 * as an observer. The ON_START, ON_STOP and ON_DESTROY handlers forward each event to every
 * listener held at that moment, in HashSet order, which is unspecified. After ON_DESTROY the set
 * removes itself from the lifecycle, so listeners get no further events.
 */
package app.lifecycle;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;

import app.util.Util;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleListenerSet
        implements LifecycleTrackable, LifecycleObserver {
    public final Lifecycle lifecycle;
    public final HashSet listeners = new HashSet();

    public LifecycleListenerSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    /**
     * A new listener is brought up to date at once: in RESUMED it gets onStart, in CREATED onStop,
     * and once DESTROYED only onDestroy.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        State state = lifecycle.getCurrentState();
        if (state == State.DESTROYED) {
            listener.onDestroy();
            return;
        }
        if (state.compareTo(State.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @OnLifecycleEvent(Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(listeners)) {
            listener.onDestroy();
        }
        // Listeners stay in the set after destroy; only the observer registration is removed.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(listeners)) {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(listeners)) {
            listener.onStop();
        }
    }
}
