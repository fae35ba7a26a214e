package O7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.gallery.jobs.EditorStateCollector;

public final class i extends ContinuationImpl {
    public EditorStateCollector v;
    public Object w;
    public Object x;
    public int z;
    public final EditorStateCollector y;

    public i(EditorStateCollector collector, Continuation completion) {
        super(completion);
        this.y = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.x = result;
        // Sets the top bit of z so that re-entering the collector is seen as a resumption, not a
        // fresh start.
        this.z |= Integer.MIN_VALUE;
        return this.y.emit(null, this);
    }
}
