package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import ut.a_2

class ThreadLocalRandomSource : a_2() {
    /**
     * Bound to the calling thread; don't pass it to other threads.
     */
    override fun g(): Random = ThreadLocalRandom.current()

    /**
     * Throws IllegalArgumentException unless untilExclusive exceeds fromInclusive.
     */
    override fun f(fromInclusive: Int, untilExclusive: Int): Int =
        ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
}
