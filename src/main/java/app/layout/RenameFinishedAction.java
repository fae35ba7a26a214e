package app.layout;

import android.app.Activity;

import app.models.RenameMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once a renamed file is scanned again: tells the rename's callback, on the main thread, that
 * the rename went through the file system. Kind 0 ends a rename through an intermediate file, kind
 * 1 a direct one; both report the same.
 */
public final class RenameFinishedAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function2 callback;
    public final int kind;

    public RenameFinishedAction(Activity activity, Function2 callback, int kind) {
        super(0);
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Without a callback nothing is posted.
        if (callback != null) {
            // Called on the main thread, runOnUiThread runs this at once; from another thread it
            // is posted to the main thread.
            activity.runOnUiThread(() -> callback.invoke(Boolean.TRUE, RenameMode.FILE));
        }
        return Unit.INSTANCE;
    }
}
