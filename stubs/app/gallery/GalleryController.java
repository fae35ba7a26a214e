// app.gallery.GalleryController: Compose foundation's LazyGridState as the first commit's compiled parts of it use it: the scroll position (a ViewTypeDialog: index and offset states and the nearest range), the item animator, the remeasurement (renderer), the items of a prefetched line, and scroll(priority, block) as a compiled state machine (SuspendStateMachine). It wraps the served LazyGridState that the grid lays out with: the renderer hands a new position on to it.
package app.gallery;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.HashMap;

import app.ui.nodes.NodeArray;
import core.ScrollSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import lazylayout.GridScrollState;
import nodes.NodeRenderer;
import state.IntHolder;

public final class GalleryController {
    public final LazyGridState state;
    public final ViewTypeDialog position = new ViewTypeDialog();
    public final ItemAnimator animator = new ItemAnimator();
    public final ItemsSource items;
    public final OwnerListener remeasurementModifier = new OwnerListener(this);
    public NodeRenderer renderer;

    /** spanCount is the number of items a prefetched line holds. */
    public GalleryController(LazyGridState state, int spanCount) {
        this.state = state;
        int index = state.getFirstVisibleItemIndex();
        position.callback = new IntHolder(index);
        position.binding = new IntHolder(state.getFirstVisibleItemScrollOffset());
        position.selected = new GridScrollState(index);
        items = new ItemsSource(spanCount);
        renderer = new NodeRenderer() {
            @Override
            public void hitTest(long at, NodeArray hits, boolean isTouchEvent, boolean isInLayer) {
                // A remeasurement holds no nodes: the grid's own layout node is hit-tested.
            }

            @Override
            public void requestRemeasure() {
                // The served state's internal snap (public in bytecode under its module name).
                state.snapToItemIndexInternal$foundation_release(position.getPrimaryValue(), position.getSecondaryValue(), true);
            }
        };
    }

    /** Runs block on a ScrollSession once the served state lets a scroll of this priority run. */
    public Object scroll(MutatePriority priority, Function2 block, Continuation completion) {
        SuspendStateMachine machine;
        if (completion instanceof SuspendStateMachine && (((SuspendStateMachine) completion).stateLabel & Integer.MIN_VALUE) != 0) {
            machine = (SuspendStateMachine) completion;
            machine.stateLabel -= Integer.MIN_VALUE;
        } else {
            machine = new SuspendStateMachine(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (machine.stateLabel) {
            case 0: {
                ResultKt.throwOnFailure(machine.lastInput);
                machine.owner = this;
                machine.block = block;
                machine.flow = priority;
                machine.stateLabel = 1;
                Function2<ScrollScope, Continuation<? super Unit>, Object> session =
                        (scope, continuation) -> block.invoke(new ScrollSession(scope), continuation);
                if (state.scroll(priority, session, machine) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(machine.lastInput);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** The item animations the grid keeps by key; a jump to another position drops them. */
    public static final class ItemAnimator {
        public final HashMap<Object, Object> animations = new HashMap<>();

        public void reset() {
            animations.clear();
        }
    }
}
