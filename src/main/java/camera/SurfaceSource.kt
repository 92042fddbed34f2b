/*
 * Holds a surface request's outcome where other threads can read it.
 */
package camera

import androidx.camera.core.SurfaceRequest

/** A surface handed to a surface request; [result] is what the request reported once it ended. */
open class SurfaceSource {
    /**
     * Volatile, so a write on one thread is seen by reads on another.
     */
    @Volatile
    var result: SurfaceRequest.Result? = null
}
