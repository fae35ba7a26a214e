package app.compose.lambdas;

import kotlin.jvm.functions.Function0;

/** A request to bring a rectangle into view; the provider gives its current bounds, or null. */
public final class BoundsRequest {
    /**
     * Stored, not evaluated, so each call gives the bounds at that moment.
     */
    public final Function0<m0.d_2> boundsProvider;

    public BoundsRequest(Function0<m0.d_2> boundsProvider) {
        this.boundsProvider = boundsProvider;
    }
}
