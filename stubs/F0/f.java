// F0.f: Compose ui's node helpers in their compiled shape: u = requireLayoutCoordinates, i = currentValueOf(composition local).
package F0;

import androidx.compose.runtime.CompositionLocal;

public final class f {
    private f() {
    }

    public static e0_2 u(g0.p_2 node) {
        if (!node.E || node.coordinator == null) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, node is not attached");
        }
        return node.coordinator;
    }

    public static Object i(g0.p_2 node, CompositionLocal<?> local) {
        if (node.locals.containsKey(local)) {
            return node.locals.get(local);
        }
        return CompositionLocals.defaultValue(local);
    }
}
