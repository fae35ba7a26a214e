package O7;

import app.gallery.jobs.EditorStateCollector;

public final class i extends q7.c_2 {
    public EditorStateCollector v;
    public Object w;
    public Object x;
    public int z;
    public final EditorStateCollector y;

    public i(EditorStateCollector collector, o7.d_2 completion) {
        super(completion);
        this.y = collector;
    }

    @Override
    public final Object s(Object result) {
        this.x = result;
        // Sets the top bit of z so that re-entering the collector is seen as a resumption, not a
        // fresh start.
        this.z |= Integer.MIN_VALUE;
        return this.y.a(null, this);
    }
}
