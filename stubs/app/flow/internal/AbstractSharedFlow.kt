// app.flow.internal.AbstractSharedFlow: stand-in for kotlinx.coroutines' AbstractSharedFlow (internal there): hands out the AbstractSharedFlowSlot slots of a shared flow's collectors and keeps their count in a SubscriptionCountStateFlow.
package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.StateFlow

abstract class AbstractSharedFlow {
    private var slots: Array<AbstractSharedFlowSlot?>? = null
    protected var nCollectors = 0
    private var nextIndex = 0
    private var count: SubscriptionCountStateFlow? = null

    /** The number of collectors, as a state flow made on first use. */
    val subscriptionCount: StateFlow<Int>
        get() = synchronized(this) {
            count ?: SubscriptionCountStateFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST.ordinal).also {
                it.tryEmitValue(nCollectors)
                count = it
            }
        } as StateFlow<Int>

    protected abstract fun createSlot(): AbstractSharedFlowSlot

    /** Takes a free slot for a new collector, adding slots as needed. */
    protected fun allocateSlot(): AbstractSharedFlowSlot {
        val counter: SubscriptionCountStateFlow?
        val slot = synchronized(this) {
            val current = slots
            val all = when {
                current == null -> arrayOfNulls<AbstractSharedFlowSlot>(2).also { slots = it }
                nCollectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
                else -> current
            }
            var index = nextIndex
            var slot: AbstractSharedFlowSlot
            while (true) {
                slot = all[index] ?: createSlot().also { all[index] = it }
                index++
                if (index >= all.size) index = 0
                if (slot.allocateLocked(this)) break
            }
            nextIndex = index
            nCollectors++
            counter = count
            slot
        }
        counter?.increment(1)
        return slot
    }

    /** Gives a collector's slot back and resumes whoever waited for the room it frees. */
    protected fun freeSlot(slot: AbstractSharedFlowSlot) {
        val counter: SubscriptionCountStateFlow?
        val resumes = synchronized(this) {
            nCollectors--
            counter = count
            if (nCollectors == 0) nextIndex = 0
            slot.freeLocked(this)
        }
        for (cont in resumes) {
            @Suppress("UNCHECKED_CAST")
            (cont as Continuation<Unit>?)?.resume(Unit)
        }
        counter?.increment(-1)
    }

    /** Runs block on every slot made so far; call it holding the lock. */
    protected fun forEachSlotLocked(block: (AbstractSharedFlowSlot) -> Unit) {
        if (nCollectors == 0) return
        slots?.forEach { slot -> if (slot != null) block(slot) }
    }
}
