/*
 * A Kotlin Random that delegates to the calling thread's ThreadLocalRandom.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random as KotlinRandom

class ThreadLocalRandomSource : KotlinRandom() {
    val impl: Random get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    /**
     * Keeps the top bitCount bits; the mask is zero when bitCount is 0, so 0 yields 0.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
