package app.motion

import face.track.FaceTrack
import sensors.MotionSample

class StillnessDetector : FaceTrack {
    var lastStillMillis: Long = 0

    override fun start() {
        // Restarting the timer here keeps a still first sample from passing at once against the
        // initial value of zero.
        lastStillMillis = System.currentTimeMillis()
    }

    // True once the angles have stayed within range for at least one second.
    override fun isSatisfied(sample: MotionSample): Boolean {
        val isStill = sample.angleZ < 7.78f && sample.angleZ > -7.78f && sample.angleY < 11.8f && sample.angleY > -11.8f && sample.angleX < 19.8f && sample.angleX > -19.8f
        val now = System.currentTimeMillis()

        return if (isStill) {
            now - lastStillMillis >= 1000
        } else {
            // Any movement restarts the one-second window.
            lastStillMillis = now
            false
        }
    }
}
