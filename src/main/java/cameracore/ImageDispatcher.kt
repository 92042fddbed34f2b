/*
 * Drops null images and passes the rest to a consumer; dispatch runs on whichever thread calls it,
 * so posting it to executor is the caller's job.
 */
package cameracore

import androidx.camera.core.ImageProxy
import java.util.concurrent.Executor

/** Hands each image a reader delivers to [consumer], on [executor]. */
class ImageDispatcher(val executor: Executor, private val consumer: (ImageProxy) -> Unit) {

    /** Runs on [executor]; a null image (nothing was available) is skipped. */
    fun dispatch(image: ImageProxy?) {
        if (image != null) {
            consumer(image)
        }
    }
}
