// app.panels.Panels: a panel composable (ThumbnailBinder mode 13); the content is rendered with the panel's spec.
package app.panels

import androidx.compose.runtime.Composer
import app.panelspecs.PanelSpec
import app.toolbar.ComposeContent

object Panels {
    @JvmStatic
    fun panel(spec: PanelSpec, content: ComposeContent, composer: Composer, changed: Int) {
        content.render(spec, composer, changed shr 3)
    }
}
