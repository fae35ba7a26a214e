// selection.ScopeEntry / ScopeKey / ScopeOwner: stand-ins for Compose foundation's SelectionHandleInfo, its semantics key, and the text field state that reports the cursor handle's position (internal there; ActionDispatchLambda 16).
package selection

import handles.ActionCode

/** A selection handle as semantics report it: which handle, its packed position, anchor (0 left, 1 right, 2 middle) and visibility. */
data class ScopeEntry(val handle: ActionCode, val position: Long, val anchor: Int, val visible: Boolean)

class ScopeKey(@JvmField val name: String) {
    companion object {
        @JvmField val handleInfo = ScopeKey("SelectionHandleInfo")
    }
}

fun interface ScopeOwner {
    /** The cursor handle's packed position. */
    fun position(): Long
}
