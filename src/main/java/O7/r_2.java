package O7;

public final class r_2 extends x7.h_2 implements w7.f {
    /**
     * Emit as a three-argument function: collector, value, continuation, forwarded to collector.a.
     */
    public static final r_2 A = new r_2(3, N7.i.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public r_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object collector, Object value, Object continuation) {
        return ((N7.i) collector).a(value, (o7.d_2) continuation);
    }
}
