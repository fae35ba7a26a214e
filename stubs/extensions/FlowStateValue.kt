// extensions.FlowStateValue: a read-only Compose State seen as the runtime.MutableStateValue the screens take (writes are dropped: the flow is the source).
package extensions

class FlowStateValue(private val state: androidx.compose.runtime.State<Any?>) : runtime.MutableStateValue {
    override var value: Any?
        get() = state.value
        set(_) {}
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = {}
}
