/*
 * Drives one ExpiringCache through its lifetime: it is valid while fresh, stale after its ttl,
 * fresh after update and invalid once cleared.
 */
package app.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpiringCacheTest {
    @Test
    fun valueIsValidUntilItsTtlAndNeverWhenNull() {
        val cache = ExpiringCache("x", ttlMillis = 50)
        assertTrue(cache.isValid())
        // Real time passes here, and 80 ms is past the 50 ms ttl.
        Thread.sleep(80)
        assertFalse(cache.isValid())
        cache.update("y")
        assertTrue(cache.isValid())
        cache.clear()
        assertFalse(cache.isValid())
    }
}
