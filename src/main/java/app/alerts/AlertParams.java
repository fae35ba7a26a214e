package app.alerts;

import android.content.Context;

/** What a dialog builder was made with: the context its dialog shows in. */
public final class AlertParams {
    public final Context context;

    public AlertParams(Context context) {
        // The context is held as given for as long as the params live.
        this.context = context;
    }
}
