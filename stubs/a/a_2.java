// a.a_2: compiled-name facade (R8-merged): y0 = remember { MutableInteractionSource() }; f = the settings screens' switch row (the project's app.toolbar.ToolbarComposables.switchRow).
package a;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static B.k_2 y0(U.p_2 composer) {
        composer.T(-1286549316);
        Object source = composer.J();
        if (source == U.l_2.a) {
            source = B.k_2.create();
            composer.d0(source);
        }
        composer.q(false);
        return (B.k_2) source;
    }

    public static void f(Object modifier, String label, String description, boolean checked, boolean dimmed, boolean showCheckmark,
            t0.g_2 icon, Function1 onCheckedChange, Object colors, float disabledAlpha, U.p_2 composer, int changed) {
        app.toolbar.ToolbarComposables.switchRow(modifier, label, checked, showCheckmark, icon, onCheckedChange, composer);
    }
}
