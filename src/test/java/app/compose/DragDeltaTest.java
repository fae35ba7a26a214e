package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.compose.lambdas.DeltaFunction;
import app.compose.lambdas.DraggableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mutation.DragScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drag deltas go to the state's handler, which reports what it consumed. */
@RunWith(RobolectricTestRunner.class)
public class DragDeltaTest {
    @Test
    public void aScrollBlockDragsThroughTheHandlerAndTheStateKeepsTheDirection() throws Exception {
        List<Float> deltas = new ArrayList<>();
        // The content consumes half of every delta.
        DraggableState state = new DraggableState(delta -> {
            deltas.add((Float) delta);
            return (Float) delta / 2;
        });
        boolean[] inProgress = new boolean[1];
        float[] consumed = new float[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> state.scroll(DragScope.UserInput, (handler, c) -> {
            // Read inside the block, where the drag is in progress; afterwards it is false.
            inProgress[0] = state.isInProgress();
            // The content gets 10 and returns half of it, 5.
            consumed[0] = ((DeltaFunction) handler).dragBy(10f);
            return Unit.INSTANCE;
        }, (Continuation) cont));
        assertTrue(inProgress[0]);
        assertFalse(state.isInProgress());
        assertEquals(5f, consumed[0], 0f);
        // A forward drag sets canScrollForward and leaves canScrollBackward false.
        assertEquals(Boolean.TRUE, state.canScrollForward.getValue());
        assertEquals(Boolean.FALSE, state.canScrollBackward.getValue());

        // A NaN delta is dropped before it reaches the content; a raw dispatch skips the flags.
        assertEquals(0f, state.deltaHandler.dragBy(Float.NaN), 0f);
        // -6 reaches the content, which returns -3. The list now holds 10 and -6, and the flags
        // stay as they were.
        assertEquals(-3f, state.dispatchDelta(-6f), 0f);
        assertEquals(2, deltas.size());
        assertEquals(Boolean.TRUE, state.canScrollForward.getValue());
        // A negative drag through the handler sets canScrollBackward, while forward stays true.
        assertEquals(-2f, state.deltaHandler.dragBy(-4f), 0f);
        assertEquals(Boolean.TRUE, state.canScrollBackward.getValue());
    }
}
