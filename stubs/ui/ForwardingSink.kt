// ui.ForwardingSink: the collector a wrapped flow is collected into (DelegatingWrapper kind 24): kind 2 hands on only values that differ from the last one handed on (distinctUntilChanged's collector); other kinds hand on every value.
package ui

import kotlinx.coroutines.flow.FlowCollector

class ForwardingSink(@JvmField val kind: Int, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    private var hasLast = false
    private var last: Any? = null

    override suspend fun emit(value: Any?) {
        if (kind == 2 && hasLast && last == value) return
        hasLast = true
        last = value
        downstream.emit(value)
    }
}
