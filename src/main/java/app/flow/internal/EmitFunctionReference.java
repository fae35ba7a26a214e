/*
 * A singleton function object bound to FlowCollector.emit, with reflection metadata naming emit
 * and its JVM descriptor. invoke casts the first and third arguments and returns whatever emit
 * returns, including the coroutine suspension marker.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Emit as a three-argument function: collector, value, continuation, forwarded to collector.emit.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // Arguments of the wrong type fail here with ClassCastException before emit is reached.
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
