// app.toolbar.ComposeContent: a compiled composable lambda of one argument (content, composer, changed), as ThumbnailBinder modes 2, 4, 7, 8 and 13 pass and render it.
package app.toolbar

import androidx.compose.runtime.Composer

fun interface ComposeContent {
    fun render(argument: Any?, composer: Composer, changed: Int)
}
