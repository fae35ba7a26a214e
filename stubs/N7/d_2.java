// N7.d_2: stand-in for kotlinx.coroutines' ChannelFlowOperator (internal there), the base that O7.g_2 and O7.k_2 extend; the served operator fuses, buffers and collects, and its channel output goes through O7.t_2.
package N7;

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
public abstract class d_2 extends ChannelFlowOperator implements O7.m_2 {
    public final Object w;

    public d_2(Object source, CoroutineContext context, int capacity, int overflow, int flags) {
        super((Flow) source, context, capacity, BufferOverflow.values()[overflow]);
        this.w = source;
    }

    /** The same operator with another context, capacity and overflow. */
    public abstract d_2 c(CoroutineContext context, int capacity, int overflow);

    /** The flow to use when this operator adds nothing, or null. */
    public Flow d() {
        return null;
    }

    /** Collects the upstream flow into the collector. */
    public abstract Object e(FlowCollector collector, Continuation continuation);

    @Override
    protected final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return c(context, capacity, onBufferOverflow.ordinal());
    }

    @Override
    public final Flow dropChannelOperators() {
        return d();
    }

    @Override
    protected final Object flowCollect(FlowCollector collector, Continuation continuation) {
        return e(collector, continuation);
    }

    @Override
    protected final Object collectTo(ProducerScope scope, Continuation continuation) {
        return e(new O7.t_2(scope), continuation);
    }

    @Override
    public final Flow o(CoroutineContext context, int capacity, int overflow) {
        return fuse(context, capacity, BufferOverflow.values()[overflow]);
    }
}
