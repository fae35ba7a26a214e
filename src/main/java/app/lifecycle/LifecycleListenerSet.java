package app.lifecycle;

import androidx.lifecycle.C_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import app.util.Util;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Passes lifecycle events on to every added listener.
 */
public final class LifecycleListenerSet
        implements LifecycleTrackable, s_2 {
    public final v_2 lifecycle;
    public final HashSet listeners = new HashSet();

    public LifecycleListenerSet(v_2 lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.a(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // The listener stays in the set even when the lifecycle is already destroyed.
        listeners.add(listener);
        o_2 state = lifecycle.c;
        // A late listener is brought straight to the current state. Destroyed gives onDestroy,
        // started or later gives onStart, and anything earlier gives onStop.
        if (state == o_2.DESTROYED) {
            listener.onDestroy();
            return;
        }
        if (state.compareTo(o_2.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @C_2(n_2.ON_DESTROY)
    public void onDestroy(t_2 owner) {
        // Iterates a snapshot so listeners may add or remove themselves during the callback.
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(listeners)) {
            listener.onDestroy();
        }
        owner.x().f(this);
    }

    @C_2(n_2.ON_START)
    public void onStart(t_2 owner) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(listeners)) {
            listener.onStart();
        }
    }

    @C_2(n_2.ON_STOP)
    public void onStop(t_2 owner) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(listeners)) {
            listener.onStop();
        }
    }
}
