package app.ranges

/**
 * Adds an explicit less-or-equal test on top of ClosedRange bounds.
 */
internal interface ComparableRange<T : Comparable<T>> : ClosedRange<T> {
    /** Returns true if [a] is less than or equal to [b]. */
    fun lessThanOrEquals(a: T, b: T): Boolean

    /** Returns true if the range is empty. */
    override fun isEmpty(): Boolean
}
