// g0.q_2 / n_2 / a_2 / b_2: Compose ui's Modifier, the empty Modifier, materializeModifier, then (q_2.d, a_2.b) and Alignment constants under their compiled names (Java callers hold modifiers as g0.q_2, so a served Modifier is wrapped into one).
package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

interface q_2 : Modifier {
    /** The served modifier this one stands for. */
    val modifier: Modifier

    /** then(other). */
    fun d(other: Any?): q_2 = of(modifier.then(unwrap(other)))

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): q_2 = modifier as? q_2 ?: ModifierQ(modifier)
    }
}

private class ModifierQ(override val modifier: Modifier) : q_2, Modifier by modifier

/** The empty Modifier; b is its one instance. */
class n_2 private constructor() : q_2, Modifier by Modifier {
    override val modifier: Modifier get() = Modifier

    companion object {
        @JvmField val b = n_2()
    }
}

/** The served modifier of [modifier] (a compiled-name wrapper or a served one). */
fun unwrap(modifier: Any?): Modifier = when (modifier) {
    null -> Modifier
    is q_2 -> modifier.modifier
    else -> modifier as Modifier
}

object a_2 {
    /** materializeModifier: composed modifiers resolved against the composer. */
    /** modifier.then(element). */
    @JvmStatic
    fun b(modifier: Any?, element: Any?): q_2 = q_2.of(unwrap(modifier).then(unwrap(element)))

    @JvmStatic
    fun d(composer: Any?, modifier: Any?): q_2 = q_2.of(U.p_2.unwrap(composer).materialize(unwrap(modifier)))
}

object b_2 {
    @JvmField val C: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val s: Alignment = Alignment.TopStart
}
