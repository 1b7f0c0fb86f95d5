package app.image.transform

import android.graphics.Canvas

/**
 * A image transformation that operates on the drawing [Canvas].
 *
 * @see Opacity
 */
interface CanvasTransform {

    /**
     * Apply the image transformation to the [canvas].
     *
     * @return The opacity of this image transformation.
     */
    fun transform(canvas: Canvas): Opacity
}
