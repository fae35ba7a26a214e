// x.*: Compose foundation's anchored draggable under compiled names (stand-ins) as MultiActionLambda 0 and 12 read them: m_2 the state (e offset, a its anchors with b the position of a value, f the target value, i whether it is animating, d the animation to stop), d_2 the settle step (c the value holders, a the value to settle on), o_2 a holder of a value (t), e_2.j hands the state's anchors to a holder.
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
    /** Gives [holder] the state's target value. */
    @JvmStatic
    fun j(state: m_2, holder: o_2) {
        if (state.f != null) holder.t.value = state.f
    }
}
