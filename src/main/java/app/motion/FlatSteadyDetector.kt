/*
 * Accepts a face only when its smiling probability exceeds 0.67 and its head angles lie strictly
 * inside the same bounds StillnessDetector uses. It keeps no state between samples.
 */
package app.motion

import face.track.FaceTrack
import com.google.mlkit.vision.face.Face as MotionSample

class FlatSteadyDetector : FaceTrack {
    override fun start() {
        // No-op; stateless
    }

    override fun isSatisfied(sample: MotionSample): Boolean {
        val rawScore = sample.smilingProbability ?: -1.0f
        // Scores outside [0, 1], or none, count as zero.
        val score = if (rawScore < 0.0f || rawScore > 1.0f) 0.0f else rawScore

        // A score of 0.7 with a Y angle of 12 fails, because 12 lies outside ±11.8.
        return score > 0.67f &&
               sample.headEulerAngleZ < 7.78f && sample.headEulerAngleZ > -7.78f &&
               sample.headEulerAngleY < 11.8f && sample.headEulerAngleY > -11.8f &&
               sample.headEulerAngleX < 19.8f && sample.headEulerAngleX > -19.8f
    }
}
