// Stand-in for Play Billing's event logger: sends each log event through the billing transport
// (primary, an app.media.TaggedHolder kind 1) unless building that transport failed.
package lambdas;

import com.google.android.gms.internal.play_billing.h2_2;

import app.media.TaggedHolder;
import app.model.Event;

public final class LoggerHolder {
    public Object primary;
    public boolean failed;

    public void log(h2_2 event) {
        if (failed || primary == null) {
            return;
        }
        ((TaggedHolder) primary).scheduleSend(new Event(event));
    }
}
