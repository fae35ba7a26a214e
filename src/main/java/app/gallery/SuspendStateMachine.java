/*
 * Continuation frame for the controller's suspending scroll call, with fields for its block,
 * priority and owner. On resume it records the incoming result, sets the sign bit of stateLabel
 * and re-enters scroll with null arguments and itself as continuation.
 */
package app.gallery;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendStateMachine extends ContinuationImpl {
    public Function2 block;
    public MutatePriority flow;
    public final GalleryController host;
    public int stateLabel;
    public Object lastInput;
    public GalleryController owner;

    public SuspendStateMachine(GalleryController host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        // The sign bit is set on every resume, so stateLabel is negative whenever scroll is
        // re-entered from here.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.host.scroll(null, null, this);
    }
}
