// U.d_2: Compose runtime's top-level helpers under their compiled name (an R8-merged facade; other callers add theirs here): T = Updater.set (a node property set on insert or when the remembered value differs), G = the invalid-applier error, w = composeRuntimeError, d = DisposableEffect, q = record a deactivated range.
package U;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static void T(p_2 composer, Object value, Function2 block) {
        Object v = value instanceof j0_2 ? ((j0_2) value).map : value;
        Composer real = composer.real;
        if (real.getInserting() || !Intrinsics.areEqual(real.rememberedValue(), v)) {
            real.updateRememberedValue(v);
            real.apply(v, block);
        }
    }

    /** DisposableEffect(key, effect): effect answers a DisposableEffectResult. */
    public static void d(Object key, kotlin.jvm.functions.Function1 effect, p_2 composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** The deactivated slot range is not recorded here: the real composer behind the stand-in keeps its own slot table. */
    public static void q(int start, int end, Object record) {
    }

    public static void G() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void w(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
