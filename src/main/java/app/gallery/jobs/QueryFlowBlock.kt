package app.gallery.jobs

import A.D0_2
import A.e0_2
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A clickable's tap-and-press detection: each down starts [onPress] in [pressScope]; an up
 * releases the press and taps, a cancelled gesture cancels the press.
 */
internal suspend fun CoroutineScope.queryFlowBlock(
    input: PointerInputScope,
    onPress: LoadItemCoroutine,
    onTap: D0_2,
    pressScope: e0_2,
) {
    input.awaitEachGesture {
        val down = awaitFirstDown()
        // The down is consumed so enclosing handlers do not treat it as theirs.
        down.consume()
        // Reset before the press job starts, so a previous gesture's release or cancel does not
        // carry over.
        pressScope.reset()
        val position = app.geometry.Offset.pack(down.position.x, down.position.y)
        // Launched, not awaited, so waiting for the up starts at once while onPress runs.
        launch { onPress(pressScope, position) }
        val up = waitForUpOrCancellation()
        // Null means the gesture was cancelled or its up consumed elsewhere: there is no tap.
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.release()
            onTap(up.position)
        }
    }
}
