package app.motion

import face.track.FaceTrack
import sensors.MotionSample

class FlatSteadyDetector : FaceTrack {
    override fun start() {
        // No-op; stateless
    }

    override fun isSatisfied(sample: MotionSample): Boolean {
        val rawScore = sample.score
        // Scores outside [0, 1] count as zero.
        val score = if (rawScore < 0.0f || rawScore > 1.0f) 0.0f else rawScore

        // Needs a score above 0.67 plus the same angle limits as StillnessDetector, but with no
        // hold time.
        return score > 0.67f &&
               sample.angleZ < 7.78f && sample.angleZ > -7.78f &&
               sample.angleY < 11.8f && sample.angleY > -11.8f &&
               sample.angleX < 19.8f && sample.angleX > -19.8f
    }
}
