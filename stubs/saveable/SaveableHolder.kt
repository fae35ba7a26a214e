// saveable.SaveableHolder / Saver: stand-ins for Compose runtime-saveable's rememberSaveable holder (internal there) and a saver in its compiled shape (save(scope, value)): the holder registers TaskDispatcher 12 as its value provider in the served SaveableStateRegistry.
package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import app.ui.coroutines.TaskDispatcher

fun interface Saver {
    fun save(scope: SaverScope, value: Any): Any?
}

class SaveableHolder(
    @JvmField val saver: Saver,
    @JvmField val registry: SaveableStateRegistry?,
    @JvmField val key: String,
    @JvmField var currentValue: Any?,
) : SaverScope {
    private var entry: SaveableStateRegistry.Entry? = null

    fun register() {
        entry = registry?.registerProvider(key, TaskDispatcher(12, this))
    }

    fun unregister() {
        entry?.unregister()
        entry = null
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}
