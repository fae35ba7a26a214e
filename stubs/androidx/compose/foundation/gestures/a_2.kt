// androidx.compose.foundation.gestures.a_2: the default fling behaviour under its compiled name (b): an exponential decay, as ScrollableDefaults gives where no density-based spline is at hand.
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.exponentialDecay
import app.compose.lambdas.ScrollBehavior

object a_2 {
    @JvmField val b = ScrollBehavior(exponentialDecay())
}
