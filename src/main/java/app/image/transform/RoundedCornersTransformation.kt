/*
 * Rounds each corner of a bitmap by its own radius. With a pixel target size, it also center-crops
 * the image to the target's aspect ratio. The output size comes from the requested Size, and the
 * input is centered on that canvas through a translated BitmapShader. The shader fills a
 * rounded-rect path that covers the whole canvas, so pixels outside the corners stay transparent.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Size
import kotlin.math.roundToInt

/** A [Transformation] that rounds the corners of an image. */
class RoundedCornersTransformation(
        val topLeft: Float = 0f,
        val topRight: Float = 0f,
        val bottomLeft: Float = 0f,
        val bottomRight: Float = 0f
) : Transformation {

    /**
     * Rounds all corners of an image by [radius] pixels.
     */
    constructor(radius: Float) : this(radius, radius, radius, radius)

    /**
     * A negative radius is rejected when the object is built, before any transform can run.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override suspend fun transform(pool: coil.bitmap.BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val dstWidth: Int
        val dstHeight: Int
        // A PixelSize gives a canvas with the target's aspect ratio at the input's scale. An
        // OriginalSize keeps the input's dimensions unchanged.
        when (size) {
            is PixelSize -> {
                // FILL picks the larger of the two target-to-input ratios. For example, a 400x200
                // input and a 100x100 target give a scale of 0.5 and a 200x200 canvas.
                val scale = coil.decode.DecodeUtils.computeSizeMultiplier(input.width, input.height, size.width, size.height, coil.size.Scale.FILL)
                dstWidth = (size.width / scale).roundToInt()
                dstHeight = (size.height / scale).roundToInt()
            }
            is OriginalSize -> {
                dstWidth = input.width
                dstHeight = input.height
            }
        }

        val result = pool.get(dstWidth, dstHeight, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The pooled bitmap may still hold earlier pixels, so it is cleared. The corners outside
        // the path then end up transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix()
        // This centers the input on the canvas. In the 400x200 to 200x200 example, the offset is
        // (-100, 0), so 100 columns are cropped from each side.
        matrix.setTranslate((dstWidth - input.width) / 2f, (dstHeight - input.height) / 2f)

        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // Path.addRoundRect takes x/y pairs in clockwise order starting top-left, so bottomRight
        // comes before bottomLeft here.
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())

        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return result
    }

    /**
     * All four radii are part of the key, so transforms with different radii never share a cached
     * result.
     */
    override fun key() = RoundedCornersTransformation::class.java.name + "-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RoundedCornersTransformation) {
            return topLeft == other.topLeft &&
                    topRight == other.topRight &&
                    bottomLeft == other.bottomLeft &&
                    bottomRight == other.bottomRight
        }
        return false
    }

    /**
     * This combines the radii with powers of 31. Equal radii always give equal hashes, which keeps
     * it consistent with equals.
     */
    override fun hashCode() = (31 * 31 * 31 * topLeft.hashCode()) +
            (31 * 31 * topRight.hashCode()) +
            (31 * bottomLeft.hashCode()) +
            bottomRight.hashCode()

    override fun toString() = "RoundedCornersTransformation(topLeft=$topLeft, topRight=$topRight, bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
}
