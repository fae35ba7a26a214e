// t0.g_2: Compose ui-graphics' Painter under its compiled name (the painter a resource id gives, d7.e_2.e0).
package t0

import androidx.compose.ui.graphics.painter.Painter

class g_2(@JvmField val painter: Painter)
