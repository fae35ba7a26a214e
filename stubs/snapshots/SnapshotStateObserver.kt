// snapshots.SnapshotStateObserver / ObservedScopeMap: stand-ins for Compose runtime's SnapshotStateObserver in the form compiled callers read it (pending changes, scope maps, the notifying flag), which Compose keeps private. Reads made in observeReads are recorded per scope; applied changes, queued in pendingChanges by the snapshot apply observer (LambdaDispatcher 16), mark the scopes that read them through drainChanges, and TaskDispatcher 13, run on onChangedExecutor, calls each scope's callback.
package snapshots

import androidx.compose.runtime.snapshots.Snapshot
import collection.ScatterSet
import java.util.concurrent.atomic.AtomicReference

fun interface ScopeCallback {
    fun onChanged(scope: Any?)
}

class ObservedScopeMap(@JvmField val callback: ScopeCallback) {
    /** For each state object read, the scopes that read it. */
    private val readers = HashMap<Any, MutableSet<Any>>()
    /** Scopes whose reads changed, waiting for their callback. */
    @JvmField val invalidated = ScatterSet()

    fun recordRead(scope: Any, value: Any) {
        readers.getOrPut(value) { LinkedHashSet() }.add(scope)
    }

    fun clearScope(scope: Any) {
        readers.values.forEach { it.remove(scope) }
    }

    /** Marks the scopes that read any of [changes]; true when one was marked. */
    fun recordInvalidation(changes: Set<Any>): Boolean {
        var marked = false
        for (value in changes) readers[value]?.forEach { if (invalidated.add(it)) marked = true }
        return marked
    }
}

class SnapshotStateObserver(@JvmField val onChangedExecutor: (() -> Any?) -> Unit) {
    /** Null, one applied change set, or a list of them. */
    @JvmField val pendingChanges = AtomicReference<Any?>(null)
    @JvmField val scopeMaps = ScopeMaps()
    @JvmField var isNotifying = false

    class ScopeMaps {
        @JvmField var content: Array<Any?> = arrayOfNulls(16)
        @JvmField var size = 0

        fun add(map: ObservedScopeMap) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = map
        }
    }

    private var applyUnsubscribe: androidx.compose.runtime.snapshots.ObserverHandle? = null

    /** Starts hearing applied snapshots (LambdaDispatcher 16 queues their changes). */
    fun start() {
        @Suppress("UNCHECKED_CAST")
        applyUnsubscribe = Snapshot.registerApplyObserver(app.compose.lambdas.LambdaDispatcher(16, this) as (Set<Any>, Snapshot) -> Unit)
    }

    fun stop() {
        applyUnsubscribe?.dispose()
        applyUnsubscribe = null
    }

    /** Runs [block], recording the state it reads for [scope]; a later change to it calls [onValueChangedForScope]. */
    fun observeReads(scope: Any, onValueChangedForScope: ScopeCallback, block: () -> Unit) {
        val map = synchronized(scopeMaps) {
            (0 until scopeMaps.size).map { scopeMaps.content[it] as ObservedScopeMap }
                .firstOrNull { it.callback === onValueChangedForScope }
                ?: ObservedScopeMap(onValueChangedForScope).also { scopeMaps.add(it) }
        }
        map.clearScope(scope)
        Snapshot.observe({ value -> synchronized(scopeMaps) { map.recordRead(scope, value) } }, null, block)
    }

    companion object {
        /** Moves the queued change sets into the scope maps; true when a scope now waits for its callback. */
        @JvmStatic
        fun drainChanges(observer: SnapshotStateObserver): Boolean {
            var marked = false
            while (true) {
                val pending = observer.pendingChanges.getAndSet(null) ?: return marked
                @Suppress("UNCHECKED_CAST")
                val sets = if (pending is Set<*>) listOf(pending as Set<Any>) else pending as List<Set<Any>>
                synchronized(observer.scopeMaps) {
                    for (index in 0 until observer.scopeMaps.size) {
                        val map = observer.scopeMaps.content[index] as ObservedScopeMap
                        for (changes in sets) if (map.recordInvalidation(changes)) marked = true
                    }
                }
            }
        }
    }
}
