package d7;

/** Helpers of the compiled form; other areas add the members they call. */
public final class e_2 {
    private e_2() {
    }

    /** painterResource(id): the drawable as a Compose painter. */
    public static t0.g_2 e0(int id, U.p_2 composer) {
        // Call only while composing; the painter loads through composer.real.
        return new t0.g_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer.real, 0));
    }
}
