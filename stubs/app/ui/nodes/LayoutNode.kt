// app.ui.nodes.LayoutNode: stand-in for Compose ui's LayoutNode (internal there) as far as a composition sets its modifier (DispatchLambda 20 chains an incoming modifier before the stored one).
package app.ui.nodes

import androidx.compose.ui.Modifier

class LayoutNode {
    var modifier: Modifier = Modifier
}
