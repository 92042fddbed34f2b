/*
 * Declares a liveness step's lifecycle: start() when it becomes current, then isSatisfied for each
 * accepted face sample.
 */
package face.track

import com.google.mlkit.vision.face.Face

/**
 * One step of the liveness check (hold still, turn the head, smile): started when it becomes the
 * current step, then asked for each accepted face whether the user has done it.
 */
interface FaceTrack {
    fun start()

    fun isSatisfied(sample: Face): Boolean
}
