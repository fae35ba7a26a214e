package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import A.e0_2;
import B.k_2;
import U.Y_2;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.unit.DensityKt;
import android.view.MotionEvent;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import app.gallery.jobs.LoadItemCoroutine;
import app.gallery.jobs.QueryFlowCoroutine;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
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

/** A clickable's press (LoadItemCoroutine): a press is emitted, then released or cancelled as the gesture ends; touches reach it through its tap detector (QueryFlowCoroutine). */
@RunWith(RobolectricTestRunner.class)
public class PressInteractionsTest {
    /**
     * Launched coroutines run inline until they suspend, so each emission is recorded before the
     * next assert runs.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    /**
     * Every interaction from the source, in emission order. The tests index into this list, so one
     * extra emission shifts every later index.
     */
    private final List<Interaction> emitted = new ArrayList<>();

    /**
     * Starts collecting undispatched, so the collector is already running when this returns and
     * before any press is emitted.
     */
    private k_2 source() {
        k_2 source = k_2.create();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> source.getInteractions().collect((value, cont) -> {
                    emitted.add((Interaction) value);
                    return Unit.INSTANCE;
                }, (Continuation) c));
        return source;
    }

    private void press(LoadItemCoroutine onPress, e0_2 gesture) {
        // The same gesture object is reused across presses, so it is reset before each one.
        gesture.reset();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> onPress.invoke(gesture, app.geometry.Offset.pack(3f, 4f), (Continuation) c));
    }

    @Test
    public void aPressIsReleasedOrCancelledAndAHeldOneIsCancelledFirst() {
        k_2 source = source();
        // Starts with no outstanding press.
        Y_2<PressInteraction.Press> held = Y_2.create(null);
        LoadItemCoroutine onPress = new LoadItemCoroutine(scope, held, source);
        e0_2 gesture = new e0_2(DensityKt.Density(1f, 1f));

        press(onPress, gesture);
        PressInteraction.Press first = (PressInteraction.Press) emitted.get(0);
        // The outstanding press is kept here until the gesture ends, so a later gesture can cancel
        // it.
        assertSame(first, held.getValue());
        gesture.release();
        assertTrue(emitted.get(1) instanceof PressInteraction.Release);
        assertSame(first, ((PressInteraction.Release) emitted.get(1)).getPress());
        // Once released, no press is outstanding.
        assertNull(held.getValue());

        // The second gesture adds index 2 (its press) and index 3 (its cancel).
        press(onPress, gesture);
        gesture.cancel();
        assertTrue(emitted.get(3) instanceof PressInteraction.Cancel);
        assertNull(held.getValue());

        // A press still held from an earlier gesture is cancelled before the new one starts.
        PressInteraction.Press stale = B.InteractionNamesKt.m_2(0L);
        held.setValue(stale);
        press(onPress, gesture);
        // Indexes 0 to 3 belong to the first two gestures. So the stale press's cancel is at 4 and
        // the new press at 5: the cancel comes strictly before the new press.
        assertSame(stale, ((PressInteraction.Cancel) emitted.get(4)).getPress());
        assertTrue(emitted.get(5) instanceof PressInteraction.Press);
        // Ends the gesture so the launched press coroutine can finish.
        gesture.release();
    }

    @Test
    public void aTapPressesReleasesAndClicksAndALeavingPointerCancelsThePress() {
        k_2 source = source();
        // An array so the lambda can increment the count.
        int[] clicks = {0};
        Y_2<Function0<Unit>> onClick = Y_2.create(() -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        QueryFlowCoroutine detector = new QueryFlowCoroutine(scope, Y_2.create(null), source, onClick);
        // Fills the screen so the touches at (50, 50) land on the box.
        Modifier modifier = SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f), Unit.INSTANCE,
                (input, c) -> detector.invoke(input, (Continuation) c));
        ComposedScreen screen = new ComposedScreen((composer, changed) -> {
            BoxKt.Box(modifier, composer, 0);
            return Unit.INSTANCE;
        });

        screen.touch(MotionEvent.ACTION_DOWN, 50f, 50f);
        assertTrue(emitted.get(0) instanceof PressInteraction.Press);
        screen.touch(MotionEvent.ACTION_UP, 50f, 50f);
        assertTrue(emitted.get(1) instanceof PressInteraction.Release);
        // The click fires once, on the up that ends the tap.
        assertEquals(1, clicks[0]);

        screen.touch(MotionEvent.ACTION_DOWN, 50f, 50f);
        // Moving to (300, 300) cancels the press before any up arrives.
        screen.touch(MotionEvent.ACTION_MOVE, 300f, 300f);
        assertTrue(emitted.get(3) instanceof PressInteraction.Cancel);
        screen.touch(MotionEvent.ACTION_UP, 300f, 300f);
        // Only press, release, press and cancel were emitted. The later up added no release and no
        // click.
        assertEquals(4, emitted.size());
        assertEquals(1, clicks[0]);
    }
}
