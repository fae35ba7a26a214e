// popup.PopupLayout: stand-in for Compose ui's PopupLayout (internal there) as compiled callers read it: the popup can be placed (TaskDispatcher 14) once its parent's coordinates are attached and its content is measured.
package popup

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize
import app.ui.coroutines.TaskDispatcher
import layout.LayoutCoordinates

open class PopupLayout {
    var parentLayoutCoordinates: LayoutCoordinates? by mutableStateOf(null)
    var popupContentSize: IntSize? by mutableStateOf(null)
    private val canCalculate = derivedStateOf(TaskDispatcher(14, this))
    val canCalculatePosition: Boolean get() = canCalculate.value as Boolean

    companion object {
        @JvmStatic
        fun getParentCoordinates(popup: PopupLayout): LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
