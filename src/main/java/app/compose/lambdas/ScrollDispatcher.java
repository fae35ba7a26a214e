package app.compose.lambdas;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Hands a finished fling's velocities (consumed, left; packed) to the parent nested-scroll
 * connection and returns what the parent consumed, packed.
 */
public final class ScrollDispatcher {
    public final NestedScrollDispatcher dispatcher;

    public ScrollDispatcher(NestedScrollDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final Object dispatch(long consumed, long available, Continuation continuation) {
        ResumingContinuation frame;
        // A ResumingContinuation with the top bit of suspendCount set is this call being resumed.
        // The bit is cleared and its frame reused; any other continuation gets a fresh frame
        // wrapping it.
        if (continuation instanceof ResumingContinuation
                && (((ResumingContinuation) continuation).suspendCount & Integer.MIN_VALUE) != 0) {
            frame = (ResumingContinuation) continuation;
            frame.suspendCount -= Integer.MIN_VALUE;
        } else {
            frame = new ResumingContinuation(this, continuation);
        }
        Object result = frame.resultValue;
        // 0 is the first entry, 1 the return after dispatchPostFling suspended.
        switch (frame.suspendCount) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Saved in the frame before the call can suspend.
                frame.resumeState = available;
                frame.suspendCount = 1;
                result = NestedScrolls.dispatchPostFling(this.dispatcher, consumed, available, frame);
                // On suspension the caller gets the marker, and the frame comes back here later
                // with the result.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other state means resume reached this frame without a first call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
