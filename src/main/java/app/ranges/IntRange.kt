/*
 * A closed Int range with step 1, whose start and endInclusive are the progression's first and
 * last.
 */
package app.ranges

internal class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    
    override val start: Int get() = first
    override val endInclusive: Int get() = last
    
    operator fun contains(value: Int): Boolean = first <= value && value <= last
    
    override fun isEmpty(): Boolean = first > last
    
    /**
     * All empty ranges are equal, e.g. IntRange(5, 1) == EMPTY.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    
    /**
     * Empty ranges hash to -1, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)
    
    override fun toString(): String = "$first..$last"
    
    companion object {
        
        /**
         * 1..0 is empty because first > last.
         */
        val EMPTY: IntRange = IntRange(1, 0)
        
    }
    
}
