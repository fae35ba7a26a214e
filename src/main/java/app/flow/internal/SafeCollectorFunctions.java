/*
 * Holds emitFun, the emit reference typed as Function3, set once when the class loads after a
 * check that it takes three arguments.
 */
package app.flow.internal;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class SafeCollectorFunctions {
    public static final Function3 emitFun;

    static {
        EmitFunctionReference emitReference = EmitFunctionReference.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emitReference, 3);
        emitFun = emitReference;
    }
}
