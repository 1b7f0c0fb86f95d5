package app.image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import coil.size.Size

/** A [Transformation] that converts an image to grayscale. */
class GrayscaleTransformation() : Transformation {

    /**
     * The output has the input's size and the input's config (ARGB_8888 when it has none), and `size` is not used.
     */
    override suspend fun transform(pool: coil.bitmap.BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = grayscaleFilter

        val result = pool.get(input.width, input.height, input.config ?: Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(input, 0f, 0f, paint)

        return result
    }

    override fun key() = GrayscaleTransformation::class.java.name

    /**
     * There is no state, so equality goes by type and the cache key is one fixed string.
     */
    override fun equals(other: Any?) = other is GrayscaleTransformation

    override fun hashCode() = GrayscaleTransformation::class.java.hashCode()

    override fun toString() = "GrayscaleTransformation()"

    private companion object {
        val grayscaleFilter: ColorMatrixColorFilter

        /**
         * Saturation 0 gives a single shared filter, built once and used by every instance and
         * every call.
         */
        init {
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            grayscaleFilter = ColorMatrixColorFilter(colorMatrix)
        }
    }
}
