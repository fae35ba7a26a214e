package O7;

public abstract class s_2 {
    public static final w7.f a;

    static {
        r_2 emitReference = r_2.A;
        // Exposes the shared emit reference as a three-argument function.
        x7.w_2.d(3, emitReference);
        a = emitReference;
    }
}
