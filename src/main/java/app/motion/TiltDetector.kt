/*
 * Detects a head turn past 18 degrees about the Y axis: a positive turn if invertAxis is set,
 * otherwise a negative one. Once crossed, every later sample returns true until start clears the
 * flags.
 */
package app.motion

import face.track.FaceTrack
import com.google.mlkit.vision.face.Face as MotionSample

class TiltDetector(val invertAxis: Boolean) : FaceTrack {
    var leftTriggered = false
    var rightTriggered = false

    override fun start() {
        leftTriggered = false
        rightTriggered = false
    }

    override fun isSatisfied(sample: MotionSample): Boolean {
        // Because invertAxis is fixed, a given detector can only ever set one of the two flags.
        if (invertAxis) {
            if (sample.headEulerAngleY > 18.0f && !leftTriggered) {
                leftTriggered = true
            }
        } else if (sample.headEulerAngleY < -18.0f && !rightTriggered) {
            rightTriggered = true
        }

        return leftTriggered || rightTriggered
    }
}
