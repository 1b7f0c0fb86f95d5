/*
 * Declares a bitmap memory store: lookup and insert by MemoryCache.Key, a reuse check on bitmaps,
 * and trimming by an integer level.
 */
package app.imageloader2

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * Stores bitmaps in memory under a [MemoryCache.Key].
 */
interface MemoryCacheStore {

    fun getEntry(key: MemoryCache.Key): MemoryCacheEntries.Entry?

    fun putEntry(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean, size: Int)

    fun isReusable(bitmap: Bitmap): Boolean

    fun trimMemory(level: Int)
}
