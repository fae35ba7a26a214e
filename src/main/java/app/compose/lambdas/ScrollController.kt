package app.compose.lambdas

import androidx.compose.foundation.MutatePriority

/** Runs scroll blocks on a scrollable (ScrollAnimator is the one the app's scrollables use). */
interface ScrollController {
    /**
     * block runs with a ScopedReceiver over this controller; priority is the MutatePriority of the
     * scroll.
     */
    suspend fun scroll(priority: MutatePriority, block: suspend ScopedReceiver.() -> Unit)
}
