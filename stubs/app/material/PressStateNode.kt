// app.material.PressStateNode: a Material node that changes with its pressed state (as Material's thumb nodes do, internal there); the collector sets isPressed and asks for an update.
package app.material

import drawing.DrawInvalidation

open class PressStateNode : DrawInvalidation {
    @JvmField var isPressed = false
    /** Counts the updates asked for. */
    @JvmField var updates = 0

    override fun invalidateDraw() {
        updates++
    }
}
