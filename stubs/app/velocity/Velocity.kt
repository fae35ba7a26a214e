// app.velocity: Compose ui's VelocityTracker and VelocityTracker1D in the shape ContactsLambda 1 reads them (the per-axis sample ring, its index, the last move time); the velocity itself is the served VelocityTracker1D's.
package app.velocity

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/** One sample: when, and where on the axis. */
class VelocitySample(@JvmField val time: Long, @JvmField val value: Float)

/** The samples of one axis, newest at [index], in a ring of 20. */
class AxisVelocityTracker {
    @JvmField val samples = arrayOfNulls<VelocitySample>(20)
    @JvmField var index = 0

    fun addDataPoint(time: Long, value: Float) {
        index = (index + 1) % samples.size
        samples[index] = VelocitySample(time, value)
    }

    /** The velocity (px/s) the samples show, within +-[maximumVelocity]. */
    fun calculateVelocity(maximumVelocity: Float): Float {
        val tracker = VelocityTracker1D(false)
        for (i in 1..samples.size) {
            val sample = samples[(index + i) % samples.size] ?: continue
            tracker.addDataPoint(sample.time, sample.value)
        }
        return tracker.calculateVelocity(maximumVelocity)
    }
}

class PointerVelocityTracker {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
    @JvmField var lastMoveTime = 0L
}
