package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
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

/** A press shows a ripple and its release fades it out; hover and drag raise the state layer. */
@RunWith(RobolectricTestRunner.class)
public class RippleTest {
    /**
     * The state-layer test expects 0.08 for hover (third value) and 0.16 for drag (first value).
     * Changing either here changes those asserts.
     */
    private static final RippleAlpha ALPHA = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);

    /**
     * Each frame advances the clock by 16 ms, given in nanoseconds. For example, 30 frames cover
     * 480 ms.
     */
    private static void frames(BroadcastFrameClock clock, long[] time, int count) {
        for (int i = 0; i < count; i++) {
            time[0] += 16_000_000L;
            clock.sendFrame(time[0]);
        }
    }

    @Test
    public void aPressFadesInARippleAndItsReleaseFadesItOutAndDropsIt() {
        // Frames arrive only through sendFrame, so animations advance only when the test calls
        // frames.
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        long[] time = {0};
        // The clock is in the scope's context, so animations launched there take their frames from
        // it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock));
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        NodeView node = new NodeView(true, 40f, () -> null, () -> ALPHA);
        node.attach(source, scope);

        PressInteraction.Press press = B.InteractionNamesKt.m_2(app.geometry.Offset.pack(5f, 5f));
        source.tryEmit(press);
        // Read right after the emit: the inline scope has already created the ripple for this
        // press.
        AnimationHost ripple = node.getRipples().get(press);
        // 30 frames (480 ms) run the enter animation to its end: full alpha and full radius.
        frames(clock, time, 30);
        assertEquals(1f, ripple.getAnimatedAlpha().getValue(), 0f);
        assertEquals(1f, ripple.getAnimatedRadiusPercent().getValue(), 0f);
        assertEquals(1, node.getRipples().size());

        source.tryEmit(new PressInteraction.Release(press));
        frames(clock, time, 30);
        assertEquals(0f, ripple.getAnimatedAlpha().getValue(), 0f);
        // The ripple leaves the map once its exit finishes. The reference kept above still reads
        // the final alpha of 0.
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
        // Undispatched, so the job is already collecting when the press is emitted.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> new FlowEmitJob(node, source).run((CoroutineScope) s, (Continuation) c));

        PressInteraction.Press press = B.InteractionNamesKt.m_2(0L);
        source.tryEmit(press);
        RippleHostView hostView = (RippleHostView) node.hostViewState.getValue();
        // The host view is placed inside a RippleContainer that becomes the owner's first child.
        assertSame(hostView, ((RippleContainer) owner.getChildAt(0)).getChildAt(0));
        assertTrue(hostView.isPressedRipple());
        assertFalse(node.invalidateTick.getValue());

        source.tryEmit(new PressInteraction.Release(press));
        // The release reaches the same host view synchronously.
        assertFalse(hostView.isPressedRipple());
    }

    @Test
    public void hoverAndDragRaiseTheStateLayerToTheirAlphasAndItFallsBackWhenBothEnd() {
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        long[] time = {0};
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        NodeView node = new NodeView(true, 40f, () -> null, () -> ALPHA);
        node.attach(source, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock)));
        // The state layer does not exist until the first hover or drag arrives.
        assertNull(node.stateLayer);

        HoverInteraction.Enter hover = new HoverInteraction.Enter();
        source.tryEmit(hover);
        // Captured once and read to the end of the test: later interactions animate this same
        // value.
        Animatable<Float, ?> alpha = (Animatable<Float, ?>) node.stateLayer.getAnimatedAlpha();
        // 3 frames (48 ms) reach the hovered alpha.
        frames(clock, time, 3);
        assertEquals(0.08f, alpha.getValue(), 0f);

        // The latest interaction decides: a drag takes the dragged alpha over a 45 ms tween.
        DragInteraction.Start drag = new DragInteraction.Start();
        source.tryEmit(drag);
        // After 2 frames (32 ms), the 45 ms tween is still between the two alphas. 3 more frames
        // (80 ms in all) finish it.
        frames(clock, time, 2);
        assertTrue(alpha.getValue() > 0.08f && alpha.getValue() < 0.16f);
        frames(clock, time, 3);
        assertEquals(0.16f, alpha.getValue(), 0f);

        // Both interactions must end before the layer returns to 0. 15 frames (240 ms) are enough
        // for that.
        source.tryEmit(new DragInteraction.Stop(drag));
        source.tryEmit(new HoverInteraction.Exit(hover));
        frames(clock, time, 15);
        assertEquals(0f, alpha.getValue(), 0f);
    }
}
