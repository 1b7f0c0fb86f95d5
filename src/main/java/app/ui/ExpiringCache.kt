/*
 * Holds one value with a time-to-live. Each update, including clear, restarts the clock. isValid
 * needs a non-null value no older than ttlMillis.
 */
package app.ui

import java.util.concurrent.TimeUnit

internal class ExpiringCache<T>(
        initialValue: T?,
        private val ttlMillis: Long = TimeUnit.MINUTES.toMillis(1),
) {

    @Volatile
    var value: T? = initialValue
        private set

    private var timestamp = System.currentTimeMillis()

    fun update(value: T?) {
        timestamp = System.currentTimeMillis()
        this.value = value
    }

    fun clear() {
        update(null)
    }

    /**
     * With the one-minute default, a value set at time t stays valid through t + 60,000 ms.
     */
    fun isValid(): Boolean = value != null && System.currentTimeMillis() - timestamp <= ttlMillis

    companion object {

        val defaultTtl: Long = TimeUnit.MINUTES.toMillis(5)
    }
}
