// app.input.pointer.PointerChange: stand-in for Compose ui's PointerInputChange in the form compiled callers read it (the packed position as a field).
package app.input.pointer

class PointerChange(@JvmField val position: Long) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}
