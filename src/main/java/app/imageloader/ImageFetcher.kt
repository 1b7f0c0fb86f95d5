/*
 * A suspending contract that turns a request's image source and target size into an ImageResult.
 */
package app.imageloader

import coil.size.Size
import app.imageloader3.ImageResult
import app.imageloader3.ImageSource

interface ImageFetcher {

    suspend fun fetch(request: FetchRequest): ImageResult

    interface FetchRequest {
        val source: ImageSource
        val size: Size
    }
}
