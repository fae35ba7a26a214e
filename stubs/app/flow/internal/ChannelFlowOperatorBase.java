// app.flow.internal.ChannelFlowOperatorBase: stand-in for kotlinx.coroutines' ChannelFlowOperator (internal there), the base that ChannelFlowOperatorImpl and ChannelFlowTransformLatest extend; the served operator fuses, buffers and collects, and its channel output goes through SendingCollector.
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * An operator over the upstream flow w. The capacity is a channel capacity (Channel.BUFFERED,
 * Channel.OPTIONAL_CHANNEL, a size); overflow is the ordinal of BufferOverflow (0 suspend, 1 drop
 * oldest, 2 drop latest). The flags are taken as the subclasses pass them; the operator has no use
 * for them.
 */
public abstract class ChannelFlowOperatorBase extends ChannelFlowOperator implements FusibleFlow {
    public final Object upstream;

    public ChannelFlowOperatorBase(Object source, CoroutineContext context, int capacity, int overflow, int flags) {
        super((Flow) source, context, capacity, BufferOverflow.values()[overflow]);
        this.upstream = source;
    }

    /** The same operator with another context, capacity and overflow. */
    public abstract ChannelFlowOperatorBase copy(CoroutineContext context, int capacity, int overflow);

    /** The flow to use when this operator adds nothing, or null. */
    public Flow dropOperators() {
        return null;
    }

    /** Collects the upstream flow into the collector. */
    public abstract Object collectUpstream(FlowCollector collector, Continuation continuation);

    @Override
    protected final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return copy(context, capacity, onBufferOverflow.ordinal());
    }

    @Override
    public final Flow dropChannelOperators() {
        return dropOperators();
    }

    @Override
    protected final Object flowCollect(FlowCollector collector, Continuation continuation) {
        return collectUpstream(collector, continuation);
    }

    @Override
    protected final Object collectTo(ProducerScope scope, Continuation continuation) {
        return collectUpstream(new SendingCollector(scope), continuation);
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, int overflow) {
        return fuse(context, capacity, BufferOverflow.values()[overflow]);
    }
}
