// B.*: Compose foundation's interactions in their compiled shape: k_2 the MutableInteractionSource (a = emit), m_2 a Press at a packed offset, n_2 its Release, l_2 its Cancel.
package B

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

interface k_2 : MutableInteractionSource {
    suspend fun a(interaction: Interaction) = emit(interaction)

    companion object {
        @JvmStatic
        fun create(): k_2 = InteractionSource(MutableInteractionSource())
    }
}

private class InteractionSource(source: MutableInteractionSource) : k_2, MutableInteractionSource by source

typealias m_2 = PressInteraction.Press
typealias n_2 = PressInteraction.Release
typealias l_2 = PressInteraction.Cancel

/** A press at the packed offset [position] (x in the high 32 bits, y in the low). */
fun m_2(position: Long): PressInteraction.Press =
    PressInteraction.Press(Offset(app.geometry.Offset.getX(position), app.geometry.Offset.getY(position)))
