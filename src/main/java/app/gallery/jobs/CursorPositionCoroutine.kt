/*
 * Computes a rectangle for the selection's offset and passes it to the emitter. The offset goes
 * through H_2.d and renderer.b, then is checked against the cached layout's text. In range it is
 * measured directly; at or past the end the last character is used; empty text gets a
 * one-unit-wide box.
 */
package app.gallery.jobs

import F.c_2
import app.gallery.jobs.TextLayoutInfo
import I.d0_2
import I.j0_2
import I.x0_2
import O0.F_2
import O0.H_2
import U0.s_2
import U0.y_2
import m0.d_2

class CursorPositionCoroutine(
    private val emitter: c_2,
    private val selection: y_2,
    private val viewState: TextLayoutInfo,
    private val cache: x0_2,
    private val renderer: s_2,
) {
    suspend operator fun invoke() {
        val delegate: d0_2 = viewState.a
        val layout: F_2 = cache.a

        val offset = H_2.d(selection.b)

        val transformed = renderer.b(offset)

        val rect: d_2

        if (transformed >= layout.a.a.s.length) {
            if (transformed != 0) {
                // For example, offset 5 in a five-character text measures index 4.
                rect = layout.b(transformed - 1)
            } else {
                // nothing to measure: a box one unit wide, its height taken from the low 32 bits
                val size = j0_2.b(delegate.b, delegate.g, delegate.h)
                rect = d_2(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
            }
        } else {
            rect = layout.b(transformed)
        }

        emitter.a(rect)
    }
}
