// Stand-in for Play Billing's internal empty immutable list (compiled name S_2, field w).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class S_2 {
    public static final List w = Collections.emptyList();

    private S_2() {
    }
}
