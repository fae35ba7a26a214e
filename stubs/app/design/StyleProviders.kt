// app.design.StyleProviders: a composable providing a style to its content (ThumbnailBinder mode 2); the content is rendered with the style.
package app.design

import androidx.compose.runtime.Composer
import app.style.StyleSpec
import app.toolbar.ComposeContent

object StyleProviders {
    @JvmStatic
    fun provideStyle(style: StyleSpec, content: ComposeContent, composer: Composer, changed: Int) {
        content.render(style, composer, changed shr 3)
    }
}
