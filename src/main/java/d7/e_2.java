package d7;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/** Helpers of the compiled form; other areas add the members they call. */
public final class e_2 {
    private e_2() {
    }

    /** The elements as an immutable list (kotlinx.collections.immutable's toImmutableList). */
    public static ImmutableList Z(Iterable elements) {
        return ExtensionsKt.toImmutableList(elements);
    }

    /** painterResource(id): the drawable as a Compose painter. */
    public static t0.g_2 e0(int id, U.p_2 composer) {
        return new t0.g_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer.real, 0));
    }
}
