// Stand-in for Play Billing's internal logging helper (compiled name p0_2): h logs a warning with its cause.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p0_2 {
    private p0_2() {
    }

    public static void h(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
