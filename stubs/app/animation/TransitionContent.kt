// app.animation.TransitionContent: Compose animation's content of a transition (compiled: target state, composer, changed), ThumbnailBinder mode 14.
package app.animation

import androidx.compose.runtime.Composer

fun interface TransitionContent {
    fun render(targetState: Any?, composer: Composer, changed: Int)
}
