// Stand-in for the protobuf-lite builder of Play Billing's log event (compiled name g2_2): t is the
// message being built, d() copies it before a change once it was built (copy on write), e sets the
// client's details, b() hands the message out.
package com.google.android.gms.internal.play_billing;

public final class g2_2 {
    public h2_2 t;
    private boolean built;

    public g2_2(h2_2 message) {
        this.t = message;
    }

    public void d() {
        if (built) {
            t = t.copy();
            built = false;
        }
    }

    public void e(a2_2 client) {
        d();
        t.client = client;
    }

    public h2_2 b() {
        built = true;
        return t;
    }
}
