// focus.FocusNode / FocusSearch: Compose ui's focus target nodes and the one-dimensional search among a node's children (internal there), under the names the first commit's search step (app.gallery.ActionLambda 5) calls.
package focus;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FocusNode {
    public final boolean focusable;
    public final ArrayList<FocusNode> children = new ArrayList<>();
    /** Told the node a search settles on; answers whether it took focus. */
    public final Function1<FocusNode, Boolean> onFound;

    public FocusNode(boolean focusable, Function1<FocusNode, Boolean> onFound) {
        this.focusable = focusable;
        this.onFound = onFound;
    }
}
