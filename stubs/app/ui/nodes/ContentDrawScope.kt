// app.ui.nodes.ContentDrawScope: stand-in for Compose ui's ContentDrawScope (a DrawScope that can draw the node's own content) as DispatchLambda 10 reads it.
package app.ui.nodes

import androidx.compose.ui.unit.LayoutDirection
import app.draw.DrawContext
import app.draw.DrawScope

class ContentDrawScope(drawContext: DrawContext, layoutDirection: LayoutDirection, density: Float, private val content: Function1<ContentDrawScope, Unit>) :
    DrawScope(drawContext, layoutDirection, density) {
    fun drawContent() {
        content.invoke(this)
    }
}
