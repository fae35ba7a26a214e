package app.compose.lambdas

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

/**
 * The bring-into-view animation of an [AnimatedOffsetNode]: scrolls its container until the
 * requested rectangle is in view; a scroll the container does not take ends it.
 */
class ScrollAnimationTask(
    private val node: AnimatedOffsetNode,
    private val animatable: Animatable,
    private val spec: ScrollSpec,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The job this block runs in; a frame that is not taken cancels it to end the animation.
        val animationJob = scope.coroutineContext.job
        try {
            // Set before scrolling and cleared in finally, so it is false again however the scroll
            // ends.
            node.animationRunning = true
            node.layoutScope.scroll(MutatePriority.Default) {
                // The starting velocity is what calculateScrollDelta gives now; afterFrame
                // recomputes it each frame as the content moves.
                animatable.velocity = AnimatedOffsetNode.calculateScrollDelta(node, spec)
                // A frame that scrolls less than its delta by more than half a pixel cancels the
                // job: 10 asked and 9.4 taken ends it, 9.6 taken does not.
                animatable.animateToZero(
                    beforeFrame = { delta ->
                        val sign = if (node.reverse) -1f else 1f
                        val packed = if (node.direction == ScrollAxis.Vertical) {
                            // Reverse flips the sign, so the same delta moves the other way on the
                            // axis.
                            app.geometry.Offset.pack(0f, sign * delta)
                        } else {
                            app.geometry.Offset.pack(sign * delta, 0f)
                        }
                        val consumed = ScrollAnimator.scrollBy(animator, animator.anchor, packed, 1)
                        val taken = abs(app.geometry.Offset.getX(consumed)) + abs(app.geometry.Offset.getY(consumed))
                        if (taken < abs(delta) - 0.5f) animationJob.cancel("Scroll animation cancelled because scroll was not consumed")
                    },
                    afterFrame = { animatable.velocity = AnimatedOffsetNode.calculateScrollDelta(node, spec) },
                )
            }
            // Reached only when the scroll finished; a cancelled animation throws past it and
            // leaves the queued requests.
            node.pendingRequests.clear()
        } finally {
            node.animationRunning = false
            // Cleared on every exit, cancelled or not.
            node.hasPendingBounds = false
        }
    }
}
