// V.b_2 / a_2 / i / OperationList: Compose runtime's change list writer, change list and deactivate operation under their compiled names; the composer stand-in records through the real composer, so these only hold what the deactivation step writes.
package V

class b_2 {
    @JvmField var b = a_2()
    @JvmField var pendingUps = false
    /** The change list written to ([b]) and the implicit root start flag, under the names MultiActionTask 5 uses. */
    var target: a_2
        get() = b
        set(value) { b = value }
    @JvmField var startPending = true
    fun h(force: Boolean) {
        pendingUps = force
    }
}

class a_2 {
    @JvmField val e = OperationList()
}

class OperationList {
    @JvmField val operations = ArrayList<Any>()
    fun B0(operation: Any) {
        operations.add(operation)
    }
}

class i private constructor() {
    companion object {
        @JvmField val c = i()
    }
}
