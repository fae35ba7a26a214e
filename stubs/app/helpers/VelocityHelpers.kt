// app.helpers.VelocityHelpers: Compose ui's VelocityTracker.addPointerInputChange for the stand-in tracker: each axis gets the change's position at its time.
package app.helpers

import app.pointer.PointerChange
import app.units.VelocityValues
import app.velocity.PointerVelocityTracker

object VelocityHelpers {
    @JvmStatic
    fun addPointerInputChange(tracker: PointerVelocityTracker, change: PointerChange) {
        // Compose also resets on a press and adds historical points.
        tracker.xTracker.addDataPoint(change.uptimeMillis, VelocityValues.getX(change.position))
        tracker.yTracker.addDataPoint(change.uptimeMillis, VelocityValues.getY(change.position))
        tracker.lastMoveTime = change.uptimeMillis
    }
}
