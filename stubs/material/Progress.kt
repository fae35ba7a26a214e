// material.ProgressHolder / ProgressTracker: stand-ins for a Material progress indicator's state as compiled callers read it: the indicator shows (alpha 1) once its tracker has moved past 1% (TaskDispatcher 2).
package material

import androidx.compose.runtime.derivedStateOf
import app.ui.coroutines.TaskDispatcher

fun interface ProgressTracker {
    fun currentProgress(): Float
}

class ProgressHolder(@JvmField var tracker: ProgressTracker?) {
    val indicatorAlpha = derivedStateOf(TaskDispatcher(2, this))
}
