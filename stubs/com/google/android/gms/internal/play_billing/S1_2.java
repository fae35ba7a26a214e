// Stand-in for a message of Play Billing's internal log protocol (an API call's result), compiled name S1_2: its
// encoded body, as the billing logger (app.common.MultiHolder kind 4) wraps it into a log event (h2_2).
package com.google.android.gms.internal.play_billing;

public final class S1_2 {
    public final byte[] body;

    public S1_2(byte[] body) {
        this.body = body;
    }
}
