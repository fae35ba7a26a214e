// Stand-in for a merged callback class of Play Billing's compiled form. Kind 2 is the data transport's
// TransportScheduleCallback of the billing logger, which only logs failures; kind 3 is a result
// callback of the confirmation dialog (app.common.MultiHolder kind 17), running its action.
package callbacks;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public class ResultCallback {
    public final int kind;
    public final Function0<?> action;

    public ResultCallback(int kind) {
        this(kind, null);
    }

    public ResultCallback(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("BillingLogger", "Failed to schedule an event", error);
        }
    }

    public void invoke() {
        action.invoke();
    }
}
