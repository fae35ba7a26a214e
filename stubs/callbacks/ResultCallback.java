// Stand-in for the data transport's TransportScheduleCallback; kind 2 is the billing logger's, which only logs failures.
package callbacks;

import android.util.Log;

public class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("BillingLogger", "Failed to schedule an event", error);
        }
    }
}
