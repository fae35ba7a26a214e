package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A task waiting on a dialog's answer; complete hands the answer on. */
public final class TaskHandle {
    public final Function1<Boolean, Unit> onComplete;

    public TaskHandle(Function1<Boolean, Unit> onComplete) {
        this.onComplete = onComplete;
    }

    /**
     * The handle keeps no state; each call passes the answer on to onComplete again.
     */
    public void complete(boolean success) {
        onComplete.invoke(success);
    }
}
