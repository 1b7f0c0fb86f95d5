/*
 * Stores up to ten Int values in a fixed array, with a bitmask recording which indices were set.
 * The getters return a default when an index's bit is clear, and copySlotsFrom merges only the
 * slots that are present in the other set.
 */
package app.bitset

@Suppress("NOTHING_TO_INLINE", "UseKtx")
class SlotSet {

    var mask: Int = 0

    val slots = IntArray(10)

    /**
     * Reads the array without checking mask, so an unset slot returns 0.
     */
    operator fun get(index: Int): Int {
        return slots[index]
    }

    val slot1: Int get() = if (hasSlot(1)) slots[1] else -1
    val slot7: Int get() = if (hasSlot(7)) slots[7] else Int.MAX_VALUE shr 15
    val slot4: Int get() = if (hasSlot(4)) slots[4] else Int.MAX_VALUE
    inline fun slot5(default: Int) = if (hasSlot(5)) slots[5] else default
    inline fun hasSlot(index: Int) = (mask and (1 shl index)) != 0

    fun copySlotsFrom(other: SlotSet) {
        for (i in 0 until slots.size) {
            if (other.hasSlot(i)) {
                setSlot(i, other[i])
            }
        }
    }

    inline fun setSlot(index: Int, value: Int): SlotSet {
        // An out-of-range index is ignored, leaving both the mask and the array unchanged.
        if (index >= 0 && index < slots.size) {
            mask = mask or (1 shl index)
            slots[index] = value
        }
        return this
    }

    fun countSlots(): Int {
        return mask.countOneBits()
    }

    companion object
}
