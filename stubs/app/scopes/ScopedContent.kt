// app.scopes.ContentScope / ScopedContent and the composable content shapes ThumbnailBinder renders (app.toolbar.ComposeContent, app.animation.TransitionContent): compiled composable lambdas taking an argument, the composer and the changed flags.
package app.scopes

import androidx.compose.runtime.Composer

/** The receiver scope handed to scoped content. */
interface ContentScope

fun interface ScopedContent {
    fun render(scope: ContentScope, composer: Composer, changed: Int)
}
