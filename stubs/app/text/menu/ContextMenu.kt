// app.text.menu.*: stand-in for Compose foundation's context menu (ContextMenuState, and the scope its items are added to; internal there): items with a composable label, an enabled flag and an action.
package app.text.menu

import androidx.compose.runtime.mutableStateOf

class ContextMenuState {
    val status = mutableStateOf(false)

    fun open() {
        status.value = true
    }

    fun close() {
        status.value = false
    }
}

class ContextMenuBuilder {
    class Item(@JvmField val label: Function2<Any?, Any?, Any?>, @JvmField val enabled: Boolean, @JvmField val onClick: () -> Unit)

    @JvmField val items = mutableListOf<Item>()

    companion object {
        @JvmStatic
        fun addItem(builder: ContextMenuBuilder, label: Function2<Any?, Any?, Any?>, enabled: Boolean, onClick: () -> Unit) {
            builder.items.add(Item(label, enabled, onClick))
        }
    }
}
