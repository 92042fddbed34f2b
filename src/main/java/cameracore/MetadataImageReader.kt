/*
 * Drains a reader's announced images into a queue under a shared lock, bounded by a count that
 * this method lowers as images are taken.
 */
package cameracore

import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import java.util.ArrayDeque

/**
 * Wraps an image reader and counts the images it announced and that are not yet acquired; under [lock] each
 * announced image is taken in and queued for whoever reads this reader, oldest first.
 */
class MetadataImageReader {

    val lock = Any()

    /** Images the inner reader announced and not yet acquired; changed only under [lock]. */
    var unacquiredImageCount = 0

    private val acquiredImages = ArrayDeque<ImageProxy>()

    /** Acquires the announced images from [reader]; an image the reader no longer holds ends the round. */
    fun imageIncoming(reader: ImageReaderProxy) {
        synchronized(lock) {
            // The count bounds the round: with a count of 2 and three images waiting in the
            // reader, only two are acquired and one stays.
            while (unacquiredImageCount > 0) {
                // An IllegalStateException is treated like a null result and ends the round,
                // leaving the count as it is.
                val image = try {
                    reader.acquireNextImage()
                } catch (e: IllegalStateException) {
                    null
                } ?: break
                // Lowered only after an image is actually taken, so whatever remains is tried
                // again on the next call.
                unacquiredImageCount--
                acquiredImages.add(image)
            }
        }
    }
}
