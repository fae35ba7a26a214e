// androidx.compose.ui.graphics.a_2: Compose ui's graphicsLayer modifier under its compiled name (b(modifier, scaleX, scaleY, alpha, translationX, shape, clip, mask) for the arguments the callers pass).
package androidx.compose.ui.graphics

import g0.q_2
import g0.unwrap

object a_2 {
    /**
     * Only alpha and clip reach the layer here; Compose's graphicsLayer also applies the scales,
     * translation and shape.
     */
    @JvmStatic
    fun b(modifier: Any?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean, mask: Int): q_2 =
        q_2.of(unwrap(modifier).graphicsLayer(alpha = alpha, clip = clip))
}
