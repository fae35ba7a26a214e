package app.compose.lambdas

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/** Compose's nested-scroll dispatch with velocities in their packed form (x high, y low). */
object NestedScrolls {
    @JvmStatic
    suspend fun dispatchPostFling(dispatcher: NestedScrollDispatcher, consumed: Long, available: Long): Long {
        val result = dispatcher.dispatchPostFling(velocity(consumed), velocity(available))
        // Packs the velocity the parent consumed back into one long (x high, y low) so Java
        // callers get a plain value.
        return app.geometry.Offset.pack(result.x, result.y)
    }

    /**
     * Unpacks one long into a Compose Velocity; the inverse of the pack above.
     */
    private fun velocity(packed: Long) = Velocity(app.geometry.Offset.getX(packed), app.geometry.Offset.getY(packed))
}
