// modifiers.ScrollNode: Compose foundation's scrolling layout node (ScrollingLayoutNode) as EditorCommandHandler's placement reads it: its scroll state, direction and axis.
package modifiers

class ScrollNode(@JvmField val scrollState: scroll.ScrollState, @JvmField val reversed: Boolean, @JvmField val vertical: Boolean)
