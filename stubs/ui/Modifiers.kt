// ui.ComposedModifier / EmptyModifier / ModifierMaterializer / Alignments / BoxAlignment / LineAlignment: Compose ui's Modifier chain (composed elements materialized against a composer) and alignments, under the names the first commit uses.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.IntSize

/** A modifier built in composition: [factory] is (Modifier, Composer, Int) -> Modifier. */
class ComposedModifier(@JvmField val factory: Any) : Modifier.Element

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ModifierMaterializer {
    fun materialize(composer: U.p_2, modifier: Modifier): Modifier = composer.real.materialize(modifier)
    fun materializeForNode(composer: U.p_2, modifier: Modifier): Modifier = composer.real.materialize(modifier)
}

object Alignments {
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
}

class BoxAlignment(@JvmField val alignment: Alignment) {
    /** The packed offset of [size] (packed) inside a zero space, as Compose's Alignment.align. */
    fun align(space: Long, size: Long, direction: androidx.compose.ui.unit.LayoutDirection): Long {
        val offset = alignment.align(IntSize((size ushr 32).toInt(), size.toInt()), IntSize((space ushr 32).toInt(), space.toInt()), direction)
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }
}

class LineAlignment(@JvmField val alignment: Alignment.Vertical) {
    fun align(size: Int, space: Int): Int = alignment.align(size, space)
}
