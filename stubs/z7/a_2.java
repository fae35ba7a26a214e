// z7.a_2: compiled-form helpers (an R8-merged facade; other callers add theirs here): z0 = IntSize.toSize (packed int size to packed float size); i0 = the app's rescanPathsAndUpdateLastModified.
package z7;

public final class a_2 {
    private a_2() {
    }

    public static long z0(long intSize) {
        return Y4.a_2.e((float) (int) (intSize >> 32), (float) (int) (intSize & 0xffffffffL));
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
