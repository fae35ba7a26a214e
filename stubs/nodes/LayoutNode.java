// Stand-in for Compose ui's LayoutNode as the global-position dispatch (app.common.MultiHolder
// runNodeUpdates) walks it: its layout state, its modifier node chain (each node, and each delegate
// of a delegating node, told the node's coordinates), its children, and whether positions wait to
// be reported.
package nodes;

import collections.ObjectList;
import modifiers.ModifierNode;

public class LayoutNode {
    public final NodeState layoutState = new NodeState();
    public final Chain nodeChain = new Chain();
    public final TextLayoutResult coordinates;
    public boolean deactivated;
    public boolean positionsPending = true;
    private final ObjectList children = new ObjectList(new LayoutNode[16]);
    private boolean attached;

    public static final class Chain {
        public ModifierNode head;
    }

    /** The chain runs from head through child; each node's childKindSet takes in the kinds after it. */
    public LayoutNode(ModifierNode head, TextLayoutResult coordinates) {
        this.coordinates = coordinates;
        nodeChain.head = head;
        for (ModifierNode node = head; node != null; node = node.child) {
            node.coordinator = coordinates;
            if (node instanceof DelegatingNode) {
                for (ModifierNode delegate = ((DelegatingNode) node).delegateChain; delegate != null; delegate = delegate.child) {
                    delegate.coordinator = coordinates;
                }
            }
        }
        childKinds(head);
    }

    private static int childKinds(ModifierNode node) {
        if (node == null) {
            return 0;
        }
        node.childKindSet = node.kindSet | childKinds(node.child);
        return node.childKindSet;
    }

    public void add(LayoutNode child) {
        children.add(child);
        if (attached) {
            child.attach();
        }
    }

    public ObjectList getChildren() {
        return children;
    }

    public boolean isAttached() {
        return attached;
    }

    public void attach() {
        attached = true;
        for (ModifierNode node = nodeChain.head; node != null; node = node.child) {
            node.attach();
        }
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.elements[i]).attach();
        }
    }
}
