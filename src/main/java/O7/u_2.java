package O7;

/**
 * Reports its own context but forwards results to the delegate. The frame is exposed only when the
 * delegate provides one.
 */
public final class u_2 implements o7.d_2, q7.d_2 {
    public final o7.d_2 s;
    public final o7.i t;

    public u_2(o7.d_2 delegate, o7.i context) {
        this.s = delegate;
        this.t = context;
    }

    @Override
    public final o7.i i() {
        return this.t;
    }

    @Override
    public final void k(Object result) {
        this.s.k(result);
    }

    @Override
    public final q7.d_2 f() {
        o7.d_2 delegate = this.s;
        if (delegate instanceof q7.d_2) {
            return (q7.d_2) delegate;
        }
        return null;
    }
}
