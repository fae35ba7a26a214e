package O7;

public final class p_2 extends x7.k_2 implements w7.e_2 {
    public static final p_2 t = new p_2(2);

    public p_2(int arity) {
        super(arity);
    }

    @Override
    public final Object j(Object acc, Object element) {
        // Counts elements and ignores their content: folding three elements from 0 gives 3.
        int i = ((Number) acc).intValue();
        o7.g_2 contextElement = (o7.g_2) element;
        return i + 1;
    }
}
