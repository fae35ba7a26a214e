// structures.StackNode: stand-in for the entry of Compose foundation's text UndoManager stacks (internal there): a linked stack node.
package structures

class StackNode(@JvmField var next: StackNode?, @JvmField val flags: Int, @JvmField var value: Any?)
