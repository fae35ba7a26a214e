// z7.a_2: compiled-form helpers (an R8-merged facade; other callers add theirs here): h reads a boolean state; i, j, n = the blocked-numbers screen's selection bar, row and top bar (in app.toolbar.ToolbarComposables); z0 = IntSize.toSize (packed int size to packed float size); i0 = the app's rescanPathsAndUpdateLastModified; a = Material 3's IconButton (the icon content in a clickable box; Material 3 is not served).
package z7;

public final class a_2 {
    private a_2() {
    }

    /** The value of a boolean state (whether numbers are being selected). */
    public static boolean h(U.O0_2 state) {
        return (Boolean) state.getValue();
    }

    /** The blocked-numbers selection bar (app.toolbar.ToolbarComposables.selectionBar). */
    public static void i(Object modifier, int selectedCount, int totalCount, kotlin.jvm.functions.Function0 close, kotlin.jvm.functions.Function0 copy,
            kotlin.jvm.functions.Function0 delete, kotlin.jvm.functions.Function0 selectAll, U.p_2 composer, int changed) {
        app.toolbar.ToolbarComposables.selectionBar(selectedCount, totalCount, close, copy, delete, selectAll, composer);
    }

    /** One blocked number's row (app.toolbar.ToolbarComposables.numberRow). */
    public static void j(Object modifier, Object number, kotlin.jvm.functions.Function1 copy, kotlin.jvm.functions.Function1 delete, boolean selected,
            U.p_2 composer, int changed) {
        app.toolbar.ToolbarComposables.numberRow(modifier, (models.TextContent) number, copy, delete, selected, composer);
    }

    /** The blocked-numbers top bar (app.toolbar.ToolbarComposables.topBar). */
    public static void n(long containerColor, Object interactionSource, kotlin.jvm.functions.Function0 goBack, Object colors, int index, float fraction,
            long contentColor, boolean primaryAppearance, boolean secondaryAppearance, kotlin.jvm.functions.Function0 add,
            kotlin.jvm.functions.Function0 importNumbers, kotlin.jvm.functions.Function0 exportNumbers, U.p_2 composer, int changed, int mask) {
        app.toolbar.ToolbarComposables.topBar(containerColor, contentColor, primaryAppearance, secondaryAppearance, goBack, add, importNumbers,
                exportNumbers, composer);
    }

    public static long z0(long intSize) {
        return Y4.a_2.e((float) (int) (intSize >> 32), (float) (int) (intSize & 0xffffffffL));
    }

    public static void a(kotlin.jvm.functions.Function0 onClick, Object modifier, Object colors, long tint, Object content, U.p_2 composer, int changed) {
        // Modifier, colors and tint are ignored here, while Material 3's IconButton applies all
        // three.
        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.d(g0.n_2.b, true, null, onClick, 0);
        androidx.compose.foundation.layout.BoxKt.Box(clickable, androidx.compose.ui.Alignment.Companion.getCenter(), false,
                (kotlin.jvm.functions.Function3) (scope, boxComposer, boxChanged) -> ((kotlin.jvm.functions.Function2) content).invoke(boxComposer, 0),
                composer.real, 48, 4);
    }

    /**
     * Has the paths scanned, and gives each the last-modified time the map keeps for it when the
     * settings keep last-modified times; then runs callback.
     */
    public static void i0(android.content.Context context, java.util.ArrayList<String> paths, java.util.Map<String, Long> lastModified,
            kotlin.jvm.functions.Function0 callback) {
        app.layout.ViewBindings.rescanPaths(context, paths, () -> {
            if (app.layout.AppUtils.getConfig(context).getKeepLastModified()) {
                for (String path : paths) {
                    Long time = lastModified.get(path);
                    if (time != null && time != 0L) {
                        new java.io.File(path).setLastModified(time);
                    }
                }
            }
            if (callback != null) {
                callback.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
