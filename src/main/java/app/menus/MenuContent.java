package app.menus;

import kotlin.Unit;

/** The overflow menu button's icon content (ComposeBlock 19): three dots. */
public final class MenuContent {
    private MenuContent() {
    }

    /**
     * Built once as a static and shared by every overflow menu button.
     */
    public static final c0.b_2 iconContent = new c0.b_2((kotlin.jvm.functions.Function2) (composer, changed) -> {
        R.i1_2.b("\u22ee", g0.n_2.b, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }, false, 1543283452);
}
