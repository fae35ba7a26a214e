package app.gallery.jobs

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf

/** The scroll position of a text field's content along [orientation], restored at [initialOffset]. */
class DragState(val orientation: Orientation, initialOffset: Float) {
    /**
     * Held in Compose snapshot state, so readers of offset in composition or layout see each
     * change.
     */
    private val offsetState = mutableFloatStateOf(initialOffset)

    var offset: Float
        get() = offsetState.floatValue
        set(value) { offsetState.floatValue = value }
}
