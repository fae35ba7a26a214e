/*
 * Pairs a replaceable scroll state with a decay behaviour fixed when the holder is constructed.
 */
package app.compose.lambdas;

import scroll.ScrollState;
import ui.DecayBehavior;

public final class ScrollHolder {
    public final DecayBehavior decayBehavior;

    public ScrollState scrollState;

    public ScrollHolder(ScrollState state) {
        ScrollBehavior decayBehavior = androidx.compose.foundation.gestures.a_2.b;
        this.scrollState = state;
        this.decayBehavior = decayBehavior;
    }
}
