// g0.p_2: stand-in for Compose ui's Modifier.Node in its compiled shape (E = isAttached, v0() = coroutineScope, w0() = shouldAutoInvalidate) for the nodes the first commit writes against it; attach gives the node its scope and layout coordinator.
package g0;

import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class p_2 {
    public boolean E;
    private CoroutineScope scope;
    /** The node's layout coordinates (requireLayoutCoordinates). */
    public F0.e0_2 coordinator;
    /** Composition local values provided above the node; others take the local's default. */
    public final Map<Object, Object> locals = new HashMap<>();

    public void attach(CoroutineScope scope, F0.e0_2 coordinator) {
        this.scope = scope;
        this.coordinator = coordinator;
        this.E = true;
    }

    public void detach() {
        this.E = false;
        if (this.scope != null) {
            CoroutineScopeKt.cancel(this.scope, null);
        }
    }

    public final CoroutineScope v0() {
        if (this.scope == null) {
            throw new IllegalStateException("The node's coroutine scope is only available while it is attached");
        }
        return this.scope;
    }

    public boolean w0() {
        return true;
    }
}
