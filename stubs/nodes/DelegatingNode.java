// Stand-in for Compose ui's DelegatingNode: a modifier node that hands its work to a chain of
// delegate nodes.
package nodes;

import modifiers.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegateChain;
}
