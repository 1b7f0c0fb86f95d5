package app.imageloader2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.imageloader3.ErrorResult
import app.imageloader3.SuccessResult
import ui.target.TargetCallback

/**
 * Receives the events of an image request. Every callback does nothing by default.
 */
abstract class ImageTarget {

    open suspend fun onRequest(bitmap: ErrorResult) {
    }

    open suspend fun onResult(metadata: SuccessResult) {
    }

    /**
     * Returns null by default, so a target that does not override this supplies no callback.
     */
    open fun getResult(): TargetCallback? {
        return null
    }
    open fun onImageSet(bitmap: Drawable?, adaptiveBitmap: Bitmap?){}

    open fun onClear(){}
}
