// focus.FocusSearch: see FocusNode.
package focus;

import java.util.ArrayList;
import java.util.Collections;

public final class FocusSearch {
    /** Compose's FocusDirection.Previous. */
    public static final int PREVIOUS = 2;

    private FocusSearch() {}

    /**
     * Searches the children of node in order (backwards for PREVIOUS): the first focusable one, or
     * the first found under a child, is handed to its onFound. Null when no child can take focus.
     */
    public static Boolean searchChild(FocusNode node, int direction) {
        ArrayList<FocusNode> children = new ArrayList<>(node.children);
        if (direction == PREVIOUS) {
            Collections.reverse(children);
        }
        for (FocusNode child : children) {
            if (child.focusable) {
                // A false answer ends the search; Compose tries further children.
                return child.onFound.invoke(child);
            }
            Boolean found = searchChild(child, direction);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
