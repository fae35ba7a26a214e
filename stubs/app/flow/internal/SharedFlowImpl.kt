// app.flow.internal.SharedFlowImpl: stand-in for kotlinx.coroutines' SharedFlowImpl (internal there), the shared flow SubscriptionCountStateFlow extends: a replay and buffer ring that SubscriptionCountStateFlow reads through buffer, replayIndex, bufferSize and headIndex(), with collectors in AbstractSharedFlowSlot slots.
package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps the last replay values for new collectors and up to bufferCapacity values (replay
 * included) for slow collectors; overflow is the ordinal of BufferOverflow. An emitter that finds
 * the buffer full under SUSPEND waits until a collector makes room, so a flow without any buffer
 * (replay and capacity 0) is not supported; the first commit only makes unbounded ones (SubscriptionCountStateFlow).
 */
@Suppress("UNCHECKED_CAST")
open class SharedFlowImpl<T>(private val replay: Int, private val bufferCapacity: Int, overflow: Int) :
    AbstractSharedFlow(), MutableSharedFlow<T> {
    private val onBufferOverflow = BufferOverflow.values()[overflow]

    /** The ring of values, indexed by absolute index and (size - 1); its size is a power of two. */
    @JvmField
    var buffer: Array<Any?>? = null

    /** Index of the first value replayed to new collectors. */
    @JvmField
    var replayIndex = 0L

    /** Number of values in the ring, from headIndex(). */
    @JvmField
    var bufferSize = 0

    /** The lowest index a collector still has to read. */
    private var minCollectorIndex = 0L
    private val emitters = ArrayList<Continuation<Unit>>()

    /** Index of the oldest value kept. */
    fun headIndex(): Long = minOf(minCollectorIndex, replayIndex)

    private val bufferEndIndex: Long get() = headIndex() + bufferSize
    private val replaySize: Int get() = (headIndex() + bufferSize - replayIndex).toInt()

    override val replayCache: List<T>
        get() = synchronized(this) { List(replaySize) { at(replayIndex + it) as T } }

    override fun tryEmit(value: T): Boolean = tryEmitValue(value)

    /** tryEmit: false only when a full buffer under SUSPEND still holds a value a collector needs. */
    fun tryEmitValue(value: Any?): Boolean {
        var resumes: Array<Continuation<Unit>?> = EMPTY
        val emitted = synchronized(this) {
            if (tryEmitLocked(value)) {
                resumes = slotsToResumeLocked()
                true
            } else {
                false
            }
        }
        for (cont in resumes) cont?.resume(Unit)
        return emitted
    }

    /**
     * A woken emitter just retries here, so other emitters can overtake it; kotlinx's
     * SharedFlowImpl keeps suspended emitters' values queued in order.
     */
    override suspend fun emit(value: T) {
        while (!tryEmitValue(value)) {
            suspendCancellableCoroutine { cont ->
                synchronized(this) { if (hasRoomLocked()) cont.resume(Unit) else emitters.add(cont) }
            }
        }
    }

    override fun resetReplayCache() {
        synchronized(this) { updateBufferLocked(bufferEndIndex, minCollectorIndex, bufferEndIndex) }
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Unlike kotlinx's SharedFlowImpl, this never runs an onSubscription action for the
        // collector.
        val slot = allocateSlot() as Slot
        try {
            val collectorJob = currentCoroutineContext()[Job]
            while (true) {
                var newValue: Any?
                while (true) {
                    newValue = tryTakeValue(slot)
                    if (newValue !== NO_VALUE) break
                    suspendCancellableCoroutine { cont ->
                        synchronized(this) { if (tryPeekLocked(slot) < 0) slot.cont = cont else cont.resume(Unit) }
                    }
                }
                collectorJob?.ensureActive()
                collector.emit(newValue as T)
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun createSlot(): AbstractSharedFlowSlot = Slot()

    private fun hasRoomLocked() = nCollectors == 0 || bufferSize < bufferCapacity || minCollectorIndex > replayIndex

    private fun tryEmitLocked(value: Any?): Boolean {
        if (nCollectors == 0) {
            if (replay == 0) return true
            enqueueLocked(value)
            if (bufferSize > replay) dropOldestLocked()
            minCollectorIndex = headIndex() + bufferSize
            return true
        }
        if (bufferSize >= bufferCapacity && minCollectorIndex <= replayIndex) {
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> return false
                BufferOverflow.DROP_LATEST -> return true
                BufferOverflow.DROP_OLDEST -> {}
            }
        }
        enqueueLocked(value)
        if (bufferSize > bufferCapacity) dropOldestLocked()
        if (replaySize > replay) updateBufferLocked(replayIndex + 1, minCollectorIndex, bufferEndIndex)
        return true
    }

    private fun enqueueLocked(value: Any?) {
        val current = buffer
        val ring = when {
            current == null -> arrayOfNulls<Any?>(2).also { buffer = it }
            bufferSize >= current.size -> arrayOfNulls<Any?>(current.size * 2).also { grown ->
                for (i in 0 until bufferSize) grown[((headIndex() + i).toInt()) and (grown.size - 1)] = at(headIndex() + i)
                buffer = grown
            }
            else -> current
        }
        ring[((headIndex() + bufferSize).toInt()) and (ring.size - 1)] = value
        bufferSize++
    }

    private fun dropOldestLocked() {
        val ring = buffer!!
        ring[headIndex().toInt() and (ring.size - 1)] = null
        bufferSize--
        val newHead = headIndex() + 1
        if (replayIndex < newHead) replayIndex = newHead
        if (minCollectorIndex < newHead) {
            forEachSlotLocked { slot -> slot as Slot; if (slot.index in 0 until newHead) slot.index = newHead }
            minCollectorIndex = newHead
        }
    }

    private fun updateBufferLocked(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long) {
        val newHead = minOf(newMinCollectorIndex, newReplayIndex)
        val ring = buffer
        if (ring != null) for (index in headIndex() until newHead) ring[index.toInt() and (ring.size - 1)] = null
        replayIndex = newReplayIndex
        minCollectorIndex = newMinCollectorIndex
        bufferSize = (newBufferEndIndex - newHead).toInt()
    }

    private fun at(index: Long): Any? = buffer!!.let { it[index.toInt() and (it.size - 1)] }

    private fun tryPeekLocked(slot: Slot): Long = if (slot.index < bufferEndIndex) slot.index else -1L

    private fun tryTakeValue(slot: Slot): Any? {
        var resumes: Array<Continuation<Unit>?> = EMPTY
        val value = synchronized(this) {
            val index = tryPeekLocked(slot)
            if (index < 0) {
                NO_VALUE
            } else {
                val oldIndex = slot.index
                val taken = at(index)
                slot.index = index + 1
                resumes = updateCollectorIndexLocked(oldIndex)
                taken
            }
        }
        for (cont in resumes) cont?.resume(Unit)
        return value
    }

    /** Index at which a new collector starts: the first replayed value. */
    internal fun newCollectorIndexLocked(): Long {
        val index = replayIndex
        if (index < minCollectorIndex) minCollectorIndex = index
        return index
    }

    /** After a collector moved on from oldIndex, drops what no one needs and returns the emitters to wake. */
    internal fun updateCollectorIndexLocked(oldIndex: Long): Array<Continuation<Unit>?> {
        if (oldIndex > minCollectorIndex) return EMPTY
        val head = headIndex()
        var newMinCollectorIndex = head + bufferSize
        forEachSlotLocked { slot -> slot as Slot; if (slot.index in 0 until newMinCollectorIndex) newMinCollectorIndex = slot.index }
        if (newMinCollectorIndex <= minCollectorIndex) return EMPTY
        val newBufferEndIndex = bufferEndIndex
        if (nCollectors == 0) newMinCollectorIndex = newBufferEndIndex
        val newReplayIndex = maxOf(replayIndex, newBufferEndIndex - minOf(replay, (newBufferEndIndex - head).toInt()))
        updateBufferLocked(newReplayIndex, newMinCollectorIndex, newBufferEndIndex)
        if (emitters.isEmpty()) return EMPTY
        val waiting = emitters.toTypedArray<Continuation<Unit>?>()
        emitters.clear()
        return waiting
    }

    private fun slotsToResumeLocked(): Array<Continuation<Unit>?> {
        val resumes = ArrayList<Continuation<Unit>>()
        forEachSlotLocked { slot ->
            slot as Slot
            val cont = slot.cont
            if (cont != null && tryPeekLocked(slot) >= 0) {
                resumes.add(cont)
                slot.cont = null
            }
        }
        return if (resumes.isEmpty()) EMPTY else resumes.toTypedArray()
    }

    /** replayIndex collector's place: the index of the next value it reads, and its continuation while it waits. */
    class Slot : AbstractSharedFlowSlot() {
        @JvmField
        var index = -1L

        @JvmField
        var cont: Continuation<Unit>? = null

        override fun allocateLocked(owner: AbstractSharedFlow): Boolean {
            if (index >= 0) return false
            index = (owner as SharedFlowImpl<*>).newCollectorIndexLocked()
            return true
        }

        override fun freeLocked(owner: AbstractSharedFlow): Array<Continuation<*>?> {
            val oldIndex = index
            index = -1L
            cont = null
            return (owner as SharedFlowImpl<*>).updateCollectorIndexLocked(oldIndex) as Array<Continuation<*>?>
        }
    }

    private companion object {
        val NO_VALUE = Any()
        val EMPTY = FlowInternals.EMPTY_RESUMES as Array<Continuation<Unit>?>
    }
}
