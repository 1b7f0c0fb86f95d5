package app.image.transform

import android.graphics.Bitmap
import coil.size.Size

/**
 * A portable image transformation that operates on a [Bitmap].
 *
 * @see CanvasTransform
 */
interface Transformation {

    /** Apply the image transformation to the [input].*/
    suspend fun transform(pool: coil.bitmap.BitmapPool, input: Bitmap, size: Size): Bitmap

    /**
     * The cache key for this transformation.
     */
    fun key(): String
}
