package O7;

import K7.z_2;

public final class k_2 extends N7.d_2 {
    public final w7.f x;

    public k_2(w7.f transform, N7.h_2 flow, o7.i context, int capacity, int overflow) {
        super(flow, context, capacity, overflow, 1);
        this.x = transform;
    }

    @Override
    public final N7.d_2 c(o7.i context, int capacity, int overflow) {
        // A copy keeps the transform and the upstream flow and changes only the context, capacity
        // and overflow.
        return new k_2(this.x, (N7.h_2) this.w, context, capacity, overflow);
    }

    @Override
    public final Object e(N7.i collector, o7.d_2 continuation) {
        // The suspended marker is returned as is; any other result becomes unit.
        Object result = z_2.f(new j(this, collector, null), continuation);
        return result == p7.a_2.COROUTINE_SUSPENDED ? result : k7.o_2.a;
    }
}
