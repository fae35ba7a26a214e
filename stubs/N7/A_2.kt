// N7.A_2: stand-in for kotlinx.coroutines' SharedFlowImpl (internal there), the shared flow O7.v_2 extends: a replay and buffer ring read through z, A, C and q() as the first commit reads them, with collectors in O7.c_2 slots.
package N7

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
 * (replay and capacity 0) is not supported; the first commit only makes unbounded ones (O7.v_2).
 */
@Suppress("UNCHECKED_CAST")
open class A_2<T>(private val replay: Int, private val bufferCapacity: Int, overflow: Int) :
    O7.a_2(), MutableSharedFlow<T> {
    private val onBufferOverflow = BufferOverflow.values()[overflow]

    /** The ring of values, indexed by absolute index and (size - 1); its size is a power of two. */
    @JvmField
    var z: Array<Any?>? = null

    /** Index of the first value replayed to new collectors. */
    @JvmField
    var A = 0L

    /** Number of values in the ring, from q(). */
    @JvmField
    var C = 0

    /** The lowest index a collector still has to read. */
    private var minCollectorIndex = 0L
    private val emitters = ArrayList<Continuation<Unit>>()

    /** Index of the oldest value kept. */
    fun q(): Long = minOf(minCollectorIndex, A)

    private val bufferEndIndex: Long get() = q() + C
    private val replaySize: Int get() = (q() + C - A).toInt()

    override val replayCache: List<T>
        get() = synchronized(this) { List(replaySize) { at(A + it) as T } }

    override fun tryEmit(value: T): Boolean = p(value)

    /** tryEmit: false only when a full buffer under SUSPEND still holds a value a collector needs. */
    fun p(value: Any?): Boolean {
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

    override suspend fun emit(value: T) {
        while (!p(value)) {
            suspendCancellableCoroutine { cont ->
                synchronized(this) { if (hasRoomLocked()) cont.resume(Unit) else emitters.add(cont) }
            }
        }
    }

    override fun resetReplayCache() {
        synchronized(this) { updateBufferLocked(bufferEndIndex, minCollectorIndex, bufferEndIndex) }
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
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

    override fun createSlot(): O7.c_2 = Slot()

    private fun hasRoomLocked() = nCollectors == 0 || C < bufferCapacity || minCollectorIndex > A

    private fun tryEmitLocked(value: Any?): Boolean {
        if (nCollectors == 0) {
            if (replay == 0) return true
            enqueueLocked(value)
            if (C > replay) dropOldestLocked()
            minCollectorIndex = q() + C
            return true
        }
        if (C >= bufferCapacity && minCollectorIndex <= A) {
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> return false
                BufferOverflow.DROP_LATEST -> return true
                BufferOverflow.DROP_OLDEST -> {}
            }
        }
        enqueueLocked(value)
        if (C > bufferCapacity) dropOldestLocked()
        if (replaySize > replay) updateBufferLocked(A + 1, minCollectorIndex, bufferEndIndex)
        return true
    }

    private fun enqueueLocked(value: Any?) {
        val current = z
        val ring = when {
            current == null -> arrayOfNulls<Any?>(2).also { z = it }
            C >= current.size -> arrayOfNulls<Any?>(current.size * 2).also { grown ->
                for (i in 0 until C) grown[((q() + i).toInt()) and (grown.size - 1)] = at(q() + i)
                z = grown
            }
            else -> current
        }
        ring[((q() + C).toInt()) and (ring.size - 1)] = value
        C++
    }

    private fun dropOldestLocked() {
        val ring = z!!
        ring[q().toInt() and (ring.size - 1)] = null
        C--
        val newHead = q() + 1
        if (A < newHead) A = newHead
        if (minCollectorIndex < newHead) {
            forEachSlotLocked { slot -> slot as Slot; if (slot.index in 0 until newHead) slot.index = newHead }
            minCollectorIndex = newHead
        }
    }

    private fun updateBufferLocked(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long) {
        val newHead = minOf(newMinCollectorIndex, newReplayIndex)
        val ring = z
        if (ring != null) for (index in q() until newHead) ring[index.toInt() and (ring.size - 1)] = null
        A = newReplayIndex
        minCollectorIndex = newMinCollectorIndex
        C = (newBufferEndIndex - newHead).toInt()
    }

    private fun at(index: Long): Any? = z!!.let { it[index.toInt() and (it.size - 1)] }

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
        val index = A
        if (index < minCollectorIndex) minCollectorIndex = index
        return index
    }

    /** After a collector moved on from oldIndex, drops what no one needs and returns the emitters to wake. */
    internal fun updateCollectorIndexLocked(oldIndex: Long): Array<Continuation<Unit>?> {
        if (oldIndex > minCollectorIndex) return EMPTY
        val head = q()
        var newMinCollectorIndex = head + C
        forEachSlotLocked { slot -> slot as Slot; if (slot.index in 0 until newMinCollectorIndex) newMinCollectorIndex = slot.index }
        if (newMinCollectorIndex <= minCollectorIndex) return EMPTY
        val newBufferEndIndex = bufferEndIndex
        if (nCollectors == 0) newMinCollectorIndex = newBufferEndIndex
        val newReplayIndex = maxOf(A, newBufferEndIndex - minOf(replay, (newBufferEndIndex - head).toInt()))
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

    /** A collector's place: the index of the next value it reads, and its continuation while it waits. */
    class Slot : O7.c_2() {
        @JvmField
        var index = -1L

        @JvmField
        var cont: Continuation<Unit>? = null

        override fun a(owner: O7.a_2): Boolean {
            if (index >= 0) return false
            index = (owner as A_2<*>).newCollectorIndexLocked()
            return true
        }

        override fun b(owner: O7.a_2): Array<Continuation<*>?> {
            val oldIndex = index
            index = -1L
            cont = null
            return (owner as A_2<*>).updateCollectorIndexLocked(oldIndex) as Array<Continuation<*>?>
        }
    }

    private companion object {
        val NO_VALUE = Any()
        val EMPTY = O7.b_2.a as Array<Continuation<Unit>?>
    }
}
