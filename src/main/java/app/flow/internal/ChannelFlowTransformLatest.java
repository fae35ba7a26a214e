package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ChannelFlowTransformLatest extends ChannelFlowOperatorBase {
    public final Function3 transform;

    public ChannelFlowTransformLatest(Function3 transform, Flow flow, CoroutineContext context, int capacity, int overflow) {
        // Always built with flags 1, the same value that ChannelFlowOperatorImpl copies get.
        super(flow, context, capacity, overflow, 1);
        this.transform = transform;
    }

    @Override
    public final ChannelFlowOperatorBase copy(CoroutineContext context, int capacity, int overflow) {
        // A copy keeps the transform and the upstream flow and changes only the context, capacity
        // and overflow.
        return new ChannelFlowTransformLatest(this.transform, (Flow) this.upstream, context, capacity, overflow);
    }

    /**
     * coroutineScope returns only once the block and every coroutine it starts have completed.
     */
    @Override
    public final Object collectUpstream(FlowCollector collector, Continuation continuation) {
        // The suspended marker is returned as is; any other result becomes unit.
        Object result = CoroutineScopeKt.coroutineScope(new TransformLatestBlock(this, collector, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
