// app.node.NodeSpec: the node a scope composable provides (ThumbnailBinder mode 4).
package app.node

interface NodeSpec
