/*
 * Base type for image load outcomes, exposing the request and the resulting drawable. Metadata
 * records how a result was produced and compares by value. Its equals and hashCode use the same
 * four fields, so equal instances hash alike and can safely serve as map keys.
 */
package app.imageloader3

import android.graphics.drawable.Drawable
import app.imagedata.DataSource
import coil.memory.MemoryCache

sealed class ImageResult {

    abstract val request: ImageSource

    abstract val drawable: Drawable

    /**
     * memoryCacheKey is nullable. A null key compares equal only to another null key.
     */
    class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Metadata) return false
            if (memoryCacheKey != other.memoryCacheKey) return false
            if (isSampled != other.isSampled) return false
            if (dataSource != other.dataSource) return false
            return isPlaceholderMemoryCacheKeyPresent == other.isPlaceholderMemoryCacheKeyPresent
        }

        // Booleans contribute 1 or 0 to the hash.
        override fun hashCode(): Int {
            // A null key hashes as 0, and each later field is folded in with multiplier 31. For
            // example, a null key with isSampled true gives 31*0+1 = 1, then 31*1 + dataSource
            // hash, then times 31 plus the placeholder flag.
            var result = memoryCacheKey?.hashCode() ?: 0
            result = 31 * result + (if (isSampled) 1 else 0)
            result = 31 * result + dataSource.hashCode()
            result = 31 * result + (if (isPlaceholderMemoryCacheKeyPresent) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Metadata(memoryCacheKey=$memoryCacheKey, isSampled=$isSampled, " +
                        "dataSource=$dataSource, isPlaceholderMemoryCacheKeyPresent=$isPlaceholderMemoryCacheKeyPresent)"
        }
    }
}
