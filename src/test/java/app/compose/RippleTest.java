package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.ripple.HostRippleNode;
import app.ripple.RippleAlpha;
import app.ripple.RippleContainer;
import app.ripple.RippleHostView;
import app.ui.coroutines.AnimationHost;
import app.ui.coroutines.FlowEmitJob;
import app.ui.coroutines.NodeView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L4: a press shows a ripple and its release fades it out. */
@RunWith(RobolectricTestRunner.class)
public class RippleTest {
    private static final RippleAlpha ALPHA = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);

    private static void frames(BroadcastFrameClock clock, long[] time, int count) {
        for (int i = 0; i < count; i++) {
            time[0] += 16_000_000L;
            clock.sendFrame(time[0]);
        }
    }

    @Test
    public void aPressFadesInARippleAndItsReleaseFadesItOutAndDropsIt() {
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        long[] time = {0};
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock));
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        NodeView node = new NodeView(true, 40f, () -> null, () -> ALPHA);
        node.attach(source, scope);

        PressInteraction.Press press = B.InteractionNamesKt.m_2(app.geometry.Offset.pack(5f, 5f));
        source.tryEmit(press);
        AnimationHost ripple = node.getRipples().get(press);
        frames(clock, time, 30);
        assertEquals(1f, ripple.getAnimatedAlpha().getValue(), 0f);
        assertEquals(1f, ripple.getAnimatedRadiusPercent().getValue(), 0f);
        assertEquals(1, node.getRipples().size());

        source.tryEmit(new PressInteraction.Release(press));
        frames(clock, time, 30);
        assertEquals(0f, ripple.getAnimatedAlpha().getValue(), 0f);
        assertTrue(node.getRipples().isEmpty());
        assertTrue(node.redraws >= 2);
    }

    @Test
    public void aHostViewRippleIsPressedUntilTheRelease() throws Exception {
        FrameLayout owner = new FrameLayout(RuntimeEnvironment.getApplication());
        Object red = Color.class.getMethod("box-impl", long.class).invoke(null, ColorKt.Color(0xFFFF0000));
        HostRippleNode node = new HostRippleNode(true, -1, SnapshotStateKt.mutableStateOf((Color) red, SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf(ALPHA, SnapshotStateKt.structuralEqualityPolicy()), owner);
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> new FlowEmitJob(node, source).run((CoroutineScope) s, (Continuation) c));

        PressInteraction.Press press = B.InteractionNamesKt.m_2(0L);
        source.tryEmit(press);
        RippleHostView hostView = (RippleHostView) node.hostViewState.getValue();
        assertSame(hostView, ((RippleContainer) owner.getChildAt(0)).getChildAt(0));
        assertTrue(hostView.isPressedRipple());
        assertFalse(node.invalidateTick.getValue());

        source.tryEmit(new PressInteraction.Release(press));
        assertFalse(hostView.isPressedRipple());
    }
}
