// app.popup.*: the position effect's view (DispatchLambda 21) of Compose ui's PopupLayout (internal there), the same popup as popup.PopupLayout: it places itself where its position provider says, next to its anchor.
package app.popup

import android.graphics.Point
import android.graphics.Rect
import androidx.compose.runtime.DisposableEffectResult

fun interface PositionProvider {
    fun calculatePosition(anchorBounds: Rect, popupWidth: Int, popupHeight: Int): Point
}

class PopupLayout(@JvmField var anchorBounds: Rect, @JvmField var popupWidth: Int, @JvmField var popupHeight: Int) : popup.PopupLayout() {
    private var positionProvider: PositionProvider? = null
    var position: Point? = null
        private set

    fun setPositionProvider(provider: PositionProvider) {
        positionProvider = provider
    }

    fun updatePosition() {
        position = positionProvider?.calculatePosition(anchorBounds, popupWidth, popupHeight)
    }
}

/** The position effect's result: the popup itself is dismissed elsewhere. */
class PopupDisposable : DisposableEffectResult {
    override fun dispose() {}
}
