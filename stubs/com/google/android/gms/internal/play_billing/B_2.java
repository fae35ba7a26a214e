// Stand-in for Play Billing's internal immutable list (compiled name B_2): m copies a collection.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class B_2 {
    private B_2() {
    }

    public static List m(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
