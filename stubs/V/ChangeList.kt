// V.b_2 / a_2 / i / OperationList: Compose runtime's change list writer, change list and deactivate operation under their compiled names; the composer stand-in records through the real composer, so these only hold what the deactivation step writes.
package V

class b_2 {
    @JvmField val b = a_2()
    @JvmField var pendingUps = false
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
