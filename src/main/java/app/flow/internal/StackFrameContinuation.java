/*
 * A continuation that reports its own context but resumes the wrapped uCont. It joins the
 * coroutine stack-frame chain by exposing uCont as the caller frame when uCont is itself a frame.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class StackFrameContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation uCont;
    public final CoroutineContext context;

    public StackFrameContinuation(Continuation delegate, CoroutineContext context) {
        this.uCont = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.uCont.resumeWith(result);
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // When uCont is not a CoroutineStackFrame, the result is null and the frame chain ends
        // here.
        Continuation delegate = this.uCont;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // This frame contributes no stack trace element of its own.
        return null;
    }
}
