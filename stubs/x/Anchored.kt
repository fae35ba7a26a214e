// x.*: Compose foundation's anchored draggable under compiled names (stand-ins) as MultiActionLambda 0 and 12 read them: m_2 the state (e offset, a its anchors with b the position of a value, f the target value, i whether it is animating, d the animation to stop), d_2 the settle step (c the value holders, a the value to settle on), o_2 a holder of a value (t), e_2.j hands the state's anchors to a holder. Also e_2.h spring and e_2.i tween (M_2 SpringSpec, f0_2 TweenSpec, A_2 easings, l0_2 threshold map), as the blocked-numbers list and toolbar call them.
package x

import U.g0_2

/** Positions of the values a draggable can rest at. */
class Anchors {
    @JvmField val b = Positions()

    class Positions {
        @JvmField val map = LinkedHashMap<Any?, Float>()
        fun b(value: Any?): Float = map[value] ?: Float.NaN
    }
}

/** A running animation that can be stopped. */
class Animation {
    @JvmField var running = false
    fun c() {
        running = false
    }
}

class m_2(initialValue: Any?) {
    /**
     * Starts at 0 here, while Compose's anchored draggable state keeps its offset at NaN until
     * anchors are set.
     */
    @JvmField val e: g0_2 = g0_2.create(0f)
    @JvmField val a = Anchors()
    @JvmField var f: Any? = initialValue
    @JvmField val i: g0_2 = g0_2.create(false)
    @JvmField val d = Animation()
}

class o_2(initialValue: Any?) {
    @JvmField val t: g0_2 = g0_2.create(initialValue)
}

class d_2(@JvmField val c: o_2) {
    /** The current value (RoundingLambda 2 reads a running offset animation's value through it). */
    fun d(): Any? = c.t.value

    companion object {
        /** The anchored value nearest to the offset of [current] (the value itself when no anchors are known). */
        @JvmStatic
        fun a(step: d_2, current: Any?): Any? = step.c.t.value ?: current
    }
}

object e_2 {
    /** spring(stiffness = [stiffness], visibilityThreshold): the mask's bits 0 and 2 mark the damping ratio and the threshold as defaulted. */
    @JvmStatic
    fun h(stiffness: Float, visibilityThreshold: Any?, mask: Int): M_2<Any?> {
        val threshold = if ((mask and 4) != 0) null else (visibilityThreshold as? a1.h_2)?.let { androidx.compose.ui.unit.IntOffset(it.getX(), it.getY()) } ?: visibilityThreshold
        return M_2(androidx.compose.animation.core.spring(stiffness = stiffness, visibilityThreshold = threshold))
    }

    /** tween(durationMillis, delayMillis, easing): the mask's bits 0 and 1 mark duration (300) and delay (0) as defaulted. */
    @JvmStatic
    fun i(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing, mask: Int): f0_2<Any?> =
        f0_2(androidx.compose.animation.core.tween(if ((mask and 1) != 0) 300 else durationMillis, if ((mask and 2) != 0) 0 else delayMillis, easing))

    /** Gives [holder] the state's target value. */
    @JvmStatic
    fun j(state: m_2, holder: o_2) {
        if (state.f != null) holder.t.value = state.f
    }
}

/** Compose's SpringSpec under its compiled name (a finite animation spec). */
class M_2<T>(spec: androidx.compose.animation.core.SpringSpec<T>) : androidx.compose.animation.core.FiniteAnimationSpec<T> by spec

/** Compose's TweenSpec under its compiled name. */
class f0_2<T>(spec: androidx.compose.animation.core.TweenSpec<T>) : androidx.compose.animation.core.FiniteAnimationSpec<T> by spec

/** Compose's easing curves under their compiled holder (c = LinearEasing). */
object A_2 {
    @JvmField val c: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}

/** Compose's visibility threshold map under its compiled name (private in Compose; the callers only pass it on). */
object l0_2 {
    /**
     * Empty in this stub, while Compose's visibility threshold map holds a threshold for each
     * value type.
     */
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
