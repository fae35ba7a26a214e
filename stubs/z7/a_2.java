// z7.a_2: compiled-form helpers (an R8-merged facade; other callers add theirs here): z0 = IntSize.toSize (packed int size to packed float size); i0 = the app's rescanPathsAndUpdateLastModified; a = Material 3's IconButton (the icon content in a clickable box; Material 3 is not served).
package z7;

public final class a_2 {
    private a_2() {
    }

    public static long z0(long intSize) {
        return Y4.a_2.e((float) (int) (intSize >> 32), (float) (int) (intSize & 0xffffffffL));
    }

    public static void a(kotlin.jvm.functions.Function0 onClick, Object modifier, Object colors, long tint, Object content, U.p_2 composer, int changed) {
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
