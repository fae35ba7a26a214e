// Stand-in for Compose ui's node helpers the global-position dispatch uses: the coordinates a node
// is laid out at (requireCoordinator), and the next node waiting on a delegate walk's stack.
package nodes;

import collections.ObjectList;
import modifiers.ModifierNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static TextLayoutResult getLayoutResult(TextLayoutReceiver receiver, int kind) {
        return (TextLayoutResult) ((ModifierNode) receiver).coordinator;
    }

    public static ModifierNode fromSet(ObjectList pending) {
        if (pending == null || pending.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) pending.elements[--pending.size];
        pending.elements[pending.size] = null;
        return last;
    }
}
