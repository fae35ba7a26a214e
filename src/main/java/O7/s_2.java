package O7;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class s_2 {
    public static final Function3 a;

    static {
        r_2 emitReference = r_2.A;
        // Exposes the shared emit reference as a three-argument function.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emitReference, 3);
        a = emitReference;
    }
}
