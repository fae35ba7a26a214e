// runtime.EffectCalls: Compose runtime's LaunchedEffect(key, block) called in its compiled form (composer, changed).
package runtime;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class EffectCalls {
    private EffectCalls() {
    }

    public static void launchedEffect(U.p_2 composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }
}
