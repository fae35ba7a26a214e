// app.bottomsheet.BottomSheetController / SheetCallback: stand-ins for a bottom sheet's batched state updates: DispatchRunnable 28 queues an update of the current state with its change flags and flushes the queue, which tells the state's listeners.
package app.bottomsheet

class SheetState {
    @JvmField val listeners = ArrayList<(Int) -> Unit>()
    /** The changes not yet told to the listeners. */
    @JvmField var flags = 0
}

class SheetCallback(@JvmField val state: SheetState) : Runnable {
    override fun run() {
        val changed = state.flags
        state.flags = 0
        state.listeners.forEach { it(changed) }
    }
}

class BottomSheetController(private var state: SheetState) {
    private val queue = ArrayList<Runnable>()
    @JvmField val dispatcher = Dispatcher()

    inner class Dispatcher {
        fun onFlush() {
            val due = ArrayList(queue)
            queue.clear()
            due.forEach { it.run() }
        }
    }

    fun currentState(): SheetState = state

    fun postState(state: SheetState, flags: Int, callback: Runnable) {
        state.flags = state.flags or flags
        queue.add(callback)
    }
}
