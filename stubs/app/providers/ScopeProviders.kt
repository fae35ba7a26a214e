// app.providers.ScopeProviders: a composable providing a node scope to its content (ThumbnailBinder mode 4); the content is rendered with the node.
package app.providers

import androidx.compose.runtime.Composer
import app.node.NodeSpec
import app.toolbar.ComposeContent

object ScopeProviders {
    @JvmStatic
    fun provideScope(node: NodeSpec, content: ComposeContent, composer: Composer, changed: Int) {
        content.render(node, composer, changed shr 3)
    }
}
