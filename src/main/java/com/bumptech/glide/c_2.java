package com.bumptech.glide;

import android.content.Context;

import app.config.AppConfig;
import app.layout.AppUtils;

/** Context helpers under the short names the code calls (not part of the image library): u is the app's settings; b is Compose's Crossfade. */
public final class c_2 {
    private c_2() {
    }

    public static AppConfig u(Context context) {
        return AppUtils.getConfig(context);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content): content is composed for the shown state, cross-fading on a change. */
    public static void b(Object targetState, Object modifier, Object animationSpec, String label, Object content, U.p_2 composer, int changed) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, g0.ModifierNamesKt.unwrap(modifier),
                (androidx.compose.animation.core.FiniteAnimationSpec) animationSpec, label, (kotlin.jvm.functions.Function3) content, composer.real, 0, 0);
    }
}
