/*
 * Re-enters ScrollDispatcher.dispatch with itself on each resumption, after storing the result and
 * setting the sign bit of suspendCount.
 */
package app.compose.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {


    public int suspendCount;
    public Object resultValue;

    public final ScrollDispatcher owner;
    public long resumeState;

    public ResumingContinuation(ScrollDispatcher plexerCapture, Continuation continuation) {
        super(continuation);
        this.owner = plexerCapture;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.suspendCount |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, 0L, this);
    }
}
