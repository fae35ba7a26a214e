package app.flow.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The flow operators of app.flow.internal, each through its own class. Run in the sandbox: kotlinx-coroutines
 * probes android.os.Build, which fails outside it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowOperatorsTest {
    /**
     * Runs the flow to completion on a blocking coroutine and returns everything it emitted.
     */
    private static List<Object> toList(Flow flow) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) cont));
    }

    /** Collects the flow into the list on the calling thread; values arrive as they are emitted. */
    private static Job collect(Flow flow, List<Object> into) {
        // Starting undispatched means the collector is already subscribed when launch returns.
        // Values emitted on the next line therefore reach it.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, cont) -> flow.collect((value, c) -> {
                    into.add(value);
                    return Unit.INSTANCE;
                }, (Continuation) cont));
    }

    @Test
    public void collectLatestCancelsTheRunOfAnOlderValue() throws Exception {
        // Each value emits "start", waits, then emits "end"; a newer value cancels the wait.
        Function3<Object, Object, Object, Object> transform = (collector, value, cont) -> FlowKt.emitAll(
                (FlowCollector) collector,
                FlowKt.onEach(FlowKt.flowOf("start " + value, "end " + value),
                        (text, c) -> ((String) text).startsWith("end") ? DelayKt.delay(50, (Continuation) c) : Unit.INSTANCE),
                (Continuation) cont);
        // Value 2 arrives while value 1 is waiting before "end 1", so only "end 2" survives: start
        // 1, start 2, end 2.
        ChannelFlowTransformLatest latest = new ChannelFlowTransformLatest(transform, FlowKt.flowOf(1, 2), EmptyCoroutineContext.INSTANCE, Channel.BUFFERED, 0);
        List<Object> expected = Arrays.asList("start 1", "start 2", "end 2");
        assertEquals(expected, toList(latest));
        // replayIndex fused copy with another context keeps the transform and the upstream.
        assertEquals(expected, toList(latest.fuse(new CoroutineName("copy"), Channel.BUFFERED, 0)));
    }

    @Test
    public void channelFlowRunsTheUpstreamInItsOwnContext() throws Exception {
        // Each value records the CoroutineName of the context that ran the map.
        Flow upstream = FlowKt.map(FlowKt.flowOf(1, 2),
                (value, c) -> ((Continuation) c).getContext().get(CoroutineName.Key).getName() + " " + value);
        // runBlocking in toList carries no CoroutineName, so "upstream" can only come from the
        // operator's own context.
        ChannelFlowOperatorImpl operator = new ChannelFlowOperatorImpl(upstream, new CoroutineName("upstream"), Channel.BUFFERED, 0, 0);
        assertEquals(Arrays.asList("upstream 1", "upstream 2"), toList(operator));
        // Dropping the operators hands back the exact upstream flow.
        assertEquals(upstream, operator.dropOperators());
    }

    @Test
    public void sharedFlowSlotsKeepValuesForEachCollector() {
        // The shared flow replays one value. A later collector sees only the latest emission, as
        // the third list shows.
        SubscriptionCountStateFlow shared = new SubscriptionCountStateFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST.ordinal());
        shared.tryEmitValue(1);
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        // Both collectors start with the replayed 1.
        Job firstJob = collect(shared, first);
        Job secondJob = collect(shared, second);
        shared.tryEmitValue(2);
        // The first collector leaves before 3 and 4, so it keeps only 1, 2.
        firstJob.cancel((CancellationException) null);
        shared.tryEmitValue(3);
        shared.tryEmitValue(4);
        // replayIndex later collector takes the freed slot and starts from the replayed value only.
        List<Object> third = new ArrayList<>();
        Job thirdJob = collect(shared, third);
        assertEquals(Arrays.asList(1, 2), first);
        assertEquals(Arrays.asList(1, 2, 3, 4), second);
        assertEquals(Arrays.asList(4), third);
        // After the first collector leaves and the third joins, two collectors remain.
        assertEquals(Integer.valueOf(2), shared.getSubscriptionCount().getValue());
        // The remaining collectors are cancelled so no Job outlives the test.
        secondJob.cancel((CancellationException) null);
        thirdJob.cancel((CancellationException) null);
    }

    @Test
    public void subscriptionCountFollowsCollectorsAndIncrements() {
        SubscriptionCountStateFlow shared = new SubscriptionCountStateFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST.ordinal());
        shared.tryEmitValue(5);
        SubscriptionCountStateFlow count = (SubscriptionCountStateFlow) shared.getSubscriptionCount();
        // The count is 0 before any collector, even though a value was already emitted.
        assertEquals(0, count.getValue());
        List<Object> seen = new ArrayList<>();
        Job job = collect(shared, seen);
        assertEquals(1, count.getValue());
        // increment adds to the current value: 5 + 2 = 7. The collector sees both 5 and 7.
        shared.increment(2);
        assertEquals(7, shared.getValue());
        assertEquals(Arrays.asList(5, 7), seen);
        job.cancel((CancellationException) null);
        // Cancelling the only collector brings the count back to 0.
        assertEquals(0, count.getValue());
    }
}
