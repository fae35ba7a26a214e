package O7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class g_2 extends N7.d_2 {
    public g_2(Object source, CoroutineContext context, int capacity, int overflow, int flags) {
        super(source, context, capacity, overflow, flags);
    }

    @Override
    public final N7.d_2 c(CoroutineContext context, int capacity, int overflow) {
        // Copies always get flags 1, whatever this instance was built with.
        return new g_2((Flow) this.w, context, capacity, overflow, 1);
    }

    @Override
    public final Flow d() {
        return (Flow) this.w;
    }

    @Override
    public final Object e(FlowCollector collector, Continuation continuation) {
        Object result = ((Flow) this.w).collect(collector, continuation);
        // The suspended marker passes through; any other result becomes the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
