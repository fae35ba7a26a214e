package app.callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that runs an action on its activity's main thread once work done elsewhere is over
 * (kind 4: after resized files are scanned, MultiActionLambda 9).
 */
public final class ActivityCallback extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0 action;
    public final int kind;

    public ActivityCallback(Activity activity, Function0 action, int kind) {
        super(0);
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The action always runs on the UI thread: at once if invoke is already there, otherwise
        // posted, so it may run after invoke returns.
        activity.runOnUiThread(() -> action.invoke());
        return Unit.INSTANCE;
    }
}
