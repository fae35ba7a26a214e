// runtime.Pending / KeyInfo / JoinedKey / KeyInfoMap: stand-ins for Compose runtime's Pending (the groups a composer may move) and its key map, which Compose keeps internal: the key map is built once, lazily, through TaskDispatcher 3.
package runtime

import app.ui.coroutines.TaskDispatcher
import collection.ScatterMap

class KeyInfo(@JvmField val key: Int, @JvmField val objectKey: Any?, @JvmField val location: Int, @JvmField val nodes: Int, @JvmField val index: Int)

data class JoinedKey(val left: Any?, val right: Any?)

/** Groups by key: a key met once maps to its KeyInfo, a repeated key to the list of them in order. */
class KeyInfoMap(@JvmField val map: ScatterMap) {
    /** Takes the first group left under [key], or null. */
    fun pop(key: Any): KeyInfo? {
        val entry = map[key] ?: return null
        if (entry !is MutableList<*>) {
            map.remove(key)
            return entry as KeyInfo
        }
        val first = entry.removeAt(0) as KeyInfo
        if (entry.isEmpty()) map.remove(key)
        return first
    }
}

class Pending(@JvmField val keyInfos: List<KeyInfo>, @JvmField val startIndex: Int) {
    @Suppress("UNCHECKED_CAST")
    val keyMap: KeyInfoMap by lazy(TaskDispatcher(3, this) as () -> KeyInfoMap)

    /** The group for [key] and [dataKey], removed from those still to be placed. */
    fun getNext(key: Int, dataKey: Any?): KeyInfo? = keyMap.pop(if (dataKey != null) JoinedKey(key, dataKey) else key)
}
