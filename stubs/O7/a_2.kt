// O7.a_2: stand-in for kotlinx.coroutines' AbstractSharedFlow (internal there): hands out the O7.c_2 slots of a shared flow's collectors and keeps their count in an O7.v_2.
package O7

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.StateFlow

abstract class a_2 {
    private var slots: Array<c_2?>? = null
    protected var nCollectors = 0
    private var nextIndex = 0
    private var count: v_2? = null

    /** The number of collectors, as a state flow made on first use. */
    val subscriptionCount: StateFlow<Int>
        get() = synchronized(this) {
            count ?: v_2(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST.ordinal).also {
                it.p(nCollectors)
                count = it
            }
        } as StateFlow<Int>

    protected abstract fun createSlot(): c_2

    /** Takes a free slot for a new collector, adding slots as needed. */
    protected fun allocateSlot(): c_2 {
        val counter: v_2?
        val slot = synchronized(this) {
            val current = slots
            val all = when {
                current == null -> arrayOfNulls<c_2>(2).also { slots = it }
                nCollectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
                else -> current
            }
            var index = nextIndex
            var slot: c_2
            while (true) {
                slot = all[index] ?: createSlot().also { all[index] = it }
                index++
                if (index >= all.size) index = 0
                if (slot.a(this)) break
            }
            nextIndex = index
            nCollectors++
            counter = count
            slot
        }
        counter?.x(1)
        return slot
    }

    /** Gives a collector's slot back and resumes whoever waited for the room it frees. */
    protected fun freeSlot(slot: c_2) {
        val counter: v_2?
        val resumes = synchronized(this) {
            nCollectors--
            counter = count
            if (nCollectors == 0) nextIndex = 0
            slot.b(this)
        }
        for (cont in resumes) {
            @Suppress("UNCHECKED_CAST")
            (cont as Continuation<Unit>?)?.resume(Unit)
        }
        counter?.x(-1)
    }

    /** Runs block on every slot made so far; call it holding the lock. */
    protected fun forEachSlotLocked(block: (c_2) -> Unit) {
        if (nCollectors == 0) return
        slots?.forEach { slot -> if (slot != null) block(slot) }
    }
}
