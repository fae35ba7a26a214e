package app.compose.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mutation.DragScope;

/**
 * A scrollable's state: deltas dispatched straight to it, and scroll blocks run one at a time.
 */
public interface Dragger {
    boolean isInProgress();

    float dispatchDelta(float delta);

    /**
     * Seen from Java as a suspend call: the continuation comes last, and the call may return
     * COROUTINE_SUSPENDED.
     */
    Object scroll(DragScope priority, Function2 block, Continuation continuation);
}
