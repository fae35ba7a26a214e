package app.flow.internal;

import kotlin.coroutines.Continuation;

/**
 * Subclasses hold per-collector state; both methods take the owning flow.
 */
public abstract class AbstractSharedFlowSlot {

    /**
     * Both calls receive the same owner; b returns an array.
     */
    public abstract boolean allocateLocked(AbstractSharedFlow owner);

    public abstract Continuation[] freeLocked(AbstractSharedFlow owner);
}
