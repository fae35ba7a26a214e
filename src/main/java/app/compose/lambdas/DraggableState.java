/*
 * Holds a drag callback plus observable flags for progress and direction. Deltas reach onDelta
 * either directly through dispatchDelta, which leaves the flags alone, or through deltaHandler,
 * which also updates the direction flags. scroll runs its block inside a new coroutine scope via
 * DragBlock.
 */
package app.compose.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mutation.DragScope;
import mutation.MutatorMutex;
import state.MutableState;
import state.StateFactory;
import state.StateOptions;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DraggableState implements Dragger {
    public final DragDeltaHandler deltaHandler;
    public final MutableState canScrollBackward;
    public final MutableState scrollInProgress;
    /**
     * Created here but not used by the code in this class.
     */
    public final MutatorMutex mutatorMutex = new MutatorMutex();
    public final Function1 onDelta;
    public final MutableState canScrollForward;

    @Override
    public final boolean isInProgress() {
        return (Boolean)this.scrollInProgress.getValue();
    }

    @Override
    public final float dispatchDelta(float delta) {
        Float boxed = delta;
        return ((Number)this.onDelta.invoke(boxed)).floatValue();
    }

    @Override
    public final Object scroll(DragScope priority, Function2 block, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(new DragBlock(this, priority, block, null), continuation);
        // The suspension marker must be passed up unchanged so the caller suspends; any completed
        // result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public DraggableState(Function1 onDelta) {
        this.onDelta = onDelta;
        this.deltaHandler = new DragDeltaHandler(this);
        // All three flags start false, sharing the same default policy.
        Boolean initial = Boolean.FALSE;
        StateOptions policy = StateOptions.defaultPolicy;
        this.scrollInProgress = StateFactory.create(initial, policy);
        this.canScrollForward = StateFactory.create(initial, policy);
        this.canScrollBackward = StateFactory.create(initial, policy);
    }
}
