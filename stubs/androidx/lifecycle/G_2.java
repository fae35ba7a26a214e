// androidx.lifecycle.G_2: stand-in for lifecycle-process's ProcessLifecycleOwner in its compiled form (s started count, t resumed count, u pause sent, v stop sent, x registry with d = handleLifecycleEvent), whose fields the library keeps private: the last activity to pause or stop posts DispatchRunnable 22, which sends the process ON_PAUSE / ON_STOP.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

public class G_2 implements LifecycleOwner {
    /** How long the process waits after the last pause before it reports pause and stop. */
    public static final long TIMEOUT_MS = 700L;

    public static final class Registry extends LifecycleRegistry {
        public Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void d(Lifecycle.Event event) {
            handleLifecycleEvent(event);
        }
    }

    public int s;
    public int t;
    public boolean u = true;
    public boolean v = true;
    public final Registry x = new Registry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedPause = new DispatchRunnable(22, this);

    public G_2() {
        x.d(Lifecycle.Event.ON_CREATE);
    }

    public void activityStarted() {
        s++;
        if (s == 1 && v) {
            x.d(Lifecycle.Event.ON_START);
            v = false;
        }
    }

    public void activityResumed() {
        t++;
        if (t == 1) {
            if (u) {
                x.d(Lifecycle.Event.ON_RESUME);
                u = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    public void activityPaused() {
        t--;
        if (t == 0) {
            handler.postDelayed(delayedPause, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        s--;
        if (s == 0 && u) {
            x.d(Lifecycle.Event.ON_STOP);
            v = true;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return x;
    }
}
