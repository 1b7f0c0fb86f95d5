/*
 * Crops a bitmap to a circle whose diameter is the input's shorter side. It paints an opaque disc
 * on a square pooled bitmap and then draws the centered input with SRC_IN, so only pixels inside
 * the disc survive.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import kotlin.math.min

/** A [Transformation] that crops an image as a circle. */
class CircleCropTransformation : Transformation {

    override suspend fun transform(pool: coil.bitmap.BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val minSize = min(input.width, input.height)
        val radius = minSize / 2f

        // The output is square and sized by the shorter side: for example, a 200x100 input gives a
        // 100x100 result with a radius of 50.
        val result = pool.get(minSize, minSize, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawCircle(radius, radius, radius, paint)

        paint.xfermode = srcInMode
        // SRC_IN keeps the bitmap only where the disc was drawn. Continuing the 200x100 example,
        // the image is drawn at (-50, 0), so the middle 100 columns stay and 50 columns are cut
        // from each side.
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)
        return result
    }

    override fun key() = CircleCropTransformation::class.java.name

    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = CircleCropTransformation::class.java.hashCode()

    override fun toString() = "CircleCropTransformation()"

    private companion object {
        val srcInMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
