// nodes.NodeRenderer: the two layout-node services the first commit calls under this name: the root LayoutNode's hit test (pointer dispatch) and Remeasurement's forced remeasure (lazy grid position).
package nodes;

import app.ui.nodes.NodeArray;

public interface NodeRenderer {
    /** Adds to hits, outermost first, the pointer input nodes under the packed position. */
    void hitTest(long position, NodeArray hits, boolean isTouchEvent, boolean isInLayer);

    void requestRemeasure();
}
