// selection.SizeTracker: stand-in for a Compose node that shows its source's content only once it has been measured (a size that is neither unspecified nor the sentinel): TaskDispatcher 10 is its derived content.
package selection

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.ui.coroutines.TaskDispatcher
import geometry.Size

class SizeTracker(@JvmField val source: Source) {
    class Source(@JvmField val content: Any?)

    /** The measured size; unspecified until the first measure. */
    @JvmField val sizeState = mutableStateOf<Any?>(Size(Size.UNSPECIFIED))
    val shownContent = derivedStateOf(TaskDispatcher(10, this))
}
