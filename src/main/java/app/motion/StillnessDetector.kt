/*
 * Reports a face as held still once its Z, Y and X angles stay strictly inside ±7.78, ±11.8 and
 * ±19.8. lastStillMillis is reset by start and by every out-of-range sample.
 */
package app.motion

import face.track.FaceTrack
import com.google.mlkit.vision.face.Face as MotionSample

class StillnessDetector : FaceTrack {
    var lastStillMillis: Long = 0

    override fun start() {
        lastStillMillis = System.currentTimeMillis()
    }

    // True once the angles have stayed within range for at least one second.
    override fun isSatisfied(sample: MotionSample): Boolean {
        val isStill = sample.headEulerAngleZ < 7.78f && sample.headEulerAngleZ > -7.78f && sample.headEulerAngleY < 11.8f && sample.headEulerAngleY > -11.8f && sample.headEulerAngleX < 19.8f && sample.headEulerAngleX > -19.8f
        val now = System.currentTimeMillis()

        return if (isStill) {
            // With a reset at 5000 ms, still samples at 5600 and 6000 give false, then true. If
            // start is never called, the first still sample passes.
            now - lastStillMillis >= 1000
        } else {
            lastStillMillis = now
            false
        }
    }
}
