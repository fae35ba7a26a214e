package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowOperatorImpl extends ChannelFlowOperatorBase {
    /**
     * The upstream is passed as Object and cast back to Flow wherever it is used.
     */
    public ChannelFlowOperatorImpl(Object source, CoroutineContext context, int capacity, int overflow, int flags) {
        super(source, context, capacity, overflow, flags);
    }

    @Override
    public final ChannelFlowOperatorBase copy(CoroutineContext context, int capacity, int overflow) {
        // Copies always get flags 1, whatever this instance was built with.
        return new ChannelFlowOperatorImpl((Flow) this.upstream, context, capacity, overflow, 1);
    }

    @Override
    public final Flow dropOperators() {
        // Returns the upstream itself, dropping this operator's context, capacity and overflow.
        return (Flow) this.upstream;
    }

    @Override
    public final Object collectUpstream(FlowCollector collector, Continuation continuation) {
        // Collects straight into the given collector, with no channel in between.
        Object result = ((Flow) this.upstream).collect(collector, continuation);
        // The suspended marker passes through; any other result becomes the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
