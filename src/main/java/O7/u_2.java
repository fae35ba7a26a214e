package O7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Reports its own context but forwards results to the delegate. The frame is exposed only when the
 * delegate provides one.
 */
public final class u_2 implements Continuation, CoroutineStackFrame {
    public final Continuation s;
    public final CoroutineContext t;

    public u_2(Continuation delegate, CoroutineContext context) {
        this.s = delegate;
        this.t = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.t;
    }

    @Override
    public final void resumeWith(Object result) {
        this.s.resumeWith(result);
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.s;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
