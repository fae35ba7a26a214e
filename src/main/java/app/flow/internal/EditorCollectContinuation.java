package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.gallery.jobs.EditorStateCollector;

public final class EditorCollectContinuation extends ContinuationImpl {
    public EditorStateCollector v;
    public Object w;
    public Object result;
    public int label;
    public final EditorStateCollector collector;

    public EditorCollectContinuation(EditorStateCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of z so that re-entering the collector is seen as a resumption, not a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation so the collector resumes from its label; null is
        // passed as the value.
        return this.collector.emit(null, this);
    }
}
