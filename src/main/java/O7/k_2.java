package O7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScopeKt;

public final class k_2 extends N7.d_2 {
    public final Function3 x;

    public k_2(Function3 transform, Flow flow, CoroutineContext context, int capacity, int overflow) {
        super(flow, context, capacity, overflow, 1);
        this.x = transform;
    }

    @Override
    public final N7.d_2 c(CoroutineContext context, int capacity, int overflow) {
        // A copy keeps the transform and the upstream flow and changes only the context, capacity
        // and overflow.
        return new k_2(this.x, (Flow) this.w, context, capacity, overflow);
    }

    @Override
    public final Object e(FlowCollector collector, Continuation continuation) {
        // The suspended marker is returned as is; any other result becomes unit.
        Object result = CoroutineScopeKt.coroutineScope(new j(this, collector, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
