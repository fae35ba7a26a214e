// layout.LayoutInfo / LayoutKey / LayoutTree: stand-ins for Compose ui's LayoutNode as its owner's matrix lookup sees it (attached, position in its owner), an AlignmentLine, and the owner that turns a node's local matrix into one in the window (ActionDispatchLambda 17).
package layout

import android.graphics.PointF

class LayoutKey(@JvmField val name: String)

class LayoutOwner(@JvmField val windowOffset: PointF) {
    /** Moves a 4x4 column-major matrix by the node's position plus this owner's offset in the window. */
    fun applyMatrix(info: LayoutInfo, matrix: FloatArray) {
        // Only translates here; Compose also applies ancestor layer transforms.
        matrix[12] += info.position.x + windowOffset.x
        matrix[13] += info.position.y + windowOffset.y
    }
}

class LayoutInfo(@JvmField val position: PointF, @JvmField var owner: LayoutOwner?) {
    fun isAttached(): Boolean = owner != null
}

object LayoutTree {
    @JvmStatic
    fun ownerOf(info: LayoutInfo): LayoutOwner = info.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}
