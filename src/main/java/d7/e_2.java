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
}
