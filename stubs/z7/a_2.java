// z7.a_2: compiled-form Compose helpers (an R8-merged facade; other callers add theirs here): z0 = IntSize.toSize (packed int size to packed float size); a = Material 3's IconButton (the icon content in a clickable box; Material 3 is not served).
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
}
