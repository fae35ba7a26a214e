package O7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class b_2 {
    public static final Continuation[] a = new Continuation[0];
    public static final Symbol b = NullSurrogateKt.NULL;

    /**
     * Swaps contextState in while block runs and restores the previous state even if it throws. A
     * suspended marker is returned as is.
     */
    public static final Object a(CoroutineContext context, Object value, Object contextState, Function2 block, Continuation continuation) {
        Object previousState = ThreadContextKt.updateThreadContext(context, contextState);
        Object result;
        try {
            u_2 frame = new u_2(continuation, context);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(value, frame);
        } finally {
            ThreadContextKt.restoreThreadContext(context, previousState);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
