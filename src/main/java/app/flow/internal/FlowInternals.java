/*
 * Shared flow helpers: an empty continuation array, the NULL sentinel, and
 * withContextUndispatched. That method runs a two-argument suspend block on the current thread
 * under a given context.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class FlowInternals {
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];
    public static final Symbol NULL = NullSurrogateKt.NULL;

    public static final Object withContextUndispatched(CoroutineContext context, Object value, Object contextState, Function2 block, Continuation continuation) {
        // Installs the thread-local elements of context; the returned previous state must be
        // handed to restoreThreadContext, which the finally block does even when the block throws.
        Object previousState = ThreadContextKt.updateThreadContext(context, contextState);
        Object result;
        try {
            // The block sees frame, whose getContext reports context while resumption goes to the
            // caller's continuation.
            StackFrameContinuation frame = new StackFrameContinuation(continuation, context);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(value, frame);
        } finally {
            ThreadContextKt.restoreThreadContext(context, previousState);
        }
        // When the block suspends, the marker is returned as is and the caller resumes later
        // through continuation; this branch only requires continuation to be non-null.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
