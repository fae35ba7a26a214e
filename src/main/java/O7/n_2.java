package O7;

/**
 * Shared continuation with a fixed context; results passed to k are discarded.
 */
public final class n_2 implements o7.d_2 {
    public static final n_2 s = new n_2();

    @Override
    public final o7.i i() {
        return o7.j.s;
    }

    @Override
    public final void k(Object result) {
    }
}
