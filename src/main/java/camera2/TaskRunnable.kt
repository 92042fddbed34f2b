/*
 * Casts first to the dispatcher and second to a possibly null image, then dispatches the image;
 * kind is carried but not read.
 */
package camera2

import androidx.camera.core.ImageProxy
import cameracore.ImageDispatcher

/** R8 lambda group of the camera tasks; kind 10 dispatches an acquired image on the dispatcher's executor. */
class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        (first as ImageDispatcher).dispatch(second as ImageProxy?)
    }
}
