// T0.*: Compose ui-text's font resolution under compiled names (stand-ins): k_2 a font weight, s_2 a typeface request (a family, b weight, c style, d synthesis, e cache key), e_2 the resolver (a = resolve; the result's s is the typeface). Platform typefaces do the work.
package T0

import android.graphics.Typeface

class k_2(@JvmField val weight: Int)

class s_2(@JvmField val a: Any?, @JvmField val b: k_2, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any?)

class e_2 {
    class Result(@JvmField val s: Typeface)

    /** The typeface for [request]: its family (a Typeface, or the default) at its weight, italic for style 1. */
    fun a(request: s_2): Result {
        val family = request.a as? Typeface ?: Typeface.DEFAULT
        /**
         * Unlike Compose's resolver, synthesis d and cache key e are ignored here.
         */
        return Result(Typeface.create(family, request.b.weight.coerceIn(1, 1000), request.c == 1))
    }
}
