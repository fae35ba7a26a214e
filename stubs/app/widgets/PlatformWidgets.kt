// app.widgets.ContentFrame / PlatformWidgets: a frame composable around content, and the host of a platform view inside a composition (ThumbnailBinder modes 8 and 9).
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.platform.PlatformController
import app.toolbar.ComposeContent

fun interface ContentFrame {
    fun render(content: ComposeContent, composer: Composer, changed: Int)
}

object PlatformWidgets {
    /** Records the modifier the hosted view is laid out with, as its tag. */
    @JvmStatic
    fun hostElement(controller: PlatformController, modifier: Modifier, composer: Composer, changed: Int) {
        // Composes nothing; only sets the view's tag.
        controller.view.tag = modifier
    }
}
