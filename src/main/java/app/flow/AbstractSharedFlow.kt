/*
 * Hands out collector slots from a growable array under a lock on this and takes them back.
 * Continuations that a slot reports on release are resumed after the lock is left.
 */
package app.flow

import kotlin.coroutines.Continuation

abstract class AbstractSharedFlow {
    var slots: Array<AbstractSharedFlowSlot?>? = null
    var nCollectors: Int = 0
    var index: Int = 0

    fun allocateSlot(): AbstractSharedFlowSlot = synchronized(this) {
        var slots = this.slots
        if (slots == null) {
            slots = createSlotArray().also { this.slots = it }
        } else if (nCollectors >= slots.size) {
            // The array doubles once every slot is taken, for example 4 to 8.
            slots = slots.copyOf(2 * slots.size).also { this.slots = it }
        }
        var idx = index
        var slot: AbstractSharedFlowSlot
        // Searches round-robin from index, wrapping at the end, until a slot accepts allocate.
        do {
            slot = slots[idx]
                ?: createSlot().also { slots[idx] = it }
            ++idx
            if (idx >= slots.size) idx = 0
        } while (!slot.allocate(this))
        index = idx
        nCollectors++
        slot
    }

    fun freeSlot(slot: AbstractSharedFlowSlot) {
        val toResume = synchronized(this) {
            nCollectors--
            if (nCollectors == 0) index = 0
            slot.free(this)
        }
        for (c in toResume) {
            c?.resumeWith(Result.success(Unit))
        }
    }

    abstract fun createSlot(): AbstractSharedFlowSlot
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot?>
}
