/*
 * Declares the callback through which a capture hands over each image, or an error, to its
 * consumer.
 */
package capture

import androidx.camera.core.ImageProxy

/** The capture session's image side. */
interface CaptureSession {

    /** Takes the images a capture produces. */
    interface ImageCallback {
        /** True when the callback took [image] over (and closes it itself). */
        fun onImage(image: ImageProxy): Boolean

        fun onError(error: Exception)
    }
}
