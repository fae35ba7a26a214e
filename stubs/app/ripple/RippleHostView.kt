// app.ripple.RippleHostView: stand-in for Material ripple's RippleHostView (internal there): a view that draws a press ripple with the platform RippleDrawable.
package app.ripple

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class RippleHostView(context: Context) : View(context) {
    /** The drawable of the current ripple; null until the first press. */
    var ripple: RippleDrawable? = null
        private set
    private var onInvalidateRipple: (() -> Unit)? = null

    fun addRipple(
        interaction: PressInteraction.Press,
        bounded: Boolean,
        size: Size,
        radius: Int,
        color: ULong,
        alpha: Float,
        onInvalidateRipple: () -> Unit,
    ) {
        val argb = Color(color).copy(alpha = alpha).toArgb()
        val drawable = ripple ?: RippleDrawable(ColorStateList.valueOf(argb), null, null).also { ripple = it }
        drawable.setColor(ColorStateList.valueOf(argb))
        if (radius > 0) drawable.radius = radius
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        if (bounded) {
            drawable.setHotspot(interaction.pressPosition.x, interaction.pressPosition.y)
        } else {
            drawable.setHotspot(size.width / 2f, size.height / 2f)
        }
        this.onInvalidateRipple = onInvalidateRipple
        drawable.state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        onInvalidateRipple()
    }

    /** Lets the ripple fade out: the drawable leaves the pressed state. */
    fun removeRipple() {
        ripple?.state = intArrayOf()
        onInvalidateRipple?.invoke()
    }

    /** Whether a pressed ripple is shown. */
    val isPressedRipple: Boolean
        get() = ripple?.state?.contains(android.R.attr.state_pressed) == true
}
