// F0.CompositionLocals: a composition local's default value (Compose keeps its holder internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F0

import androidx.compose.runtime.CompositionLocal

object CompositionLocals {
    @JvmStatic
    fun defaultValue(local: CompositionLocal<*>): Any? = local.defaultValueHolder.readValue(androidx.compose.runtime.CompositionLocalMap.Empty as androidx.compose.runtime.PersistentCompositionLocalMap)
}
