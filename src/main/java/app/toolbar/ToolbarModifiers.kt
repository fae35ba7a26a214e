package app.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import g0.unwrap

/** The modifiers the blocked-numbers screen's composables (ToolbarComposables, Java) put on their parts. */
object ToolbarModifiers {
    /**
     * JvmStatic lets the Java composables call these as static methods, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun fillSize(modifier: Any?): Modifier = unwrap(modifier).fillMaxSize()

    @JvmStatic
    fun fillWidth(modifier: Any?): Modifier = unwrap(modifier).fillMaxWidth()

    @JvmStatic
    fun padding(modifier: Any?, horizontal: Float, vertical: Float): Modifier = unwrap(modifier).padding(horizontal.dp, vertical.dp)

    /**
     * The Long holds the packed bits of a Compose Color. toULong keeps all 64 bits, so a value
     * with the top bit set still gives the same colour.
     */
    @JvmStatic
    fun background(modifier: Any?, color: Long): Modifier = unwrap(modifier).background(Color(color.toULong()))

    @JvmStatic
    fun size(modifier: Any?, width: Float, height: Float): Modifier = unwrap(modifier).size(width.dp, height.dp)

    @JvmStatic
    fun height(modifier: Any?, height: Float): Modifier = unwrap(modifier).height(height.dp)

    @JvmStatic
    fun clickable(modifier: Any?, onClick: () -> Any?): Modifier = unwrap(modifier).clickable { onClick() }

    /**
     * weight exists only inside RowScope. A scope that is not a RowScope makes the cast throw
     * ClassCastException.
     */
    @JvmStatic
    fun weight(scope: Any?, modifier: Any?, weight: Float): Modifier = with(scope as RowScope) { unwrap(modifier).weight(weight) }
}
