/*
 * Holds the shared progress through a sequence of FaceTrack steps, which TrackResultConsumer
 * drives: the current step, the last started step, a remind state and a cache of recently accepted
 * faces.
 */
package face.track

import com.google.mlkit.vision.face.Face as MotionSample
import java.util.LinkedList

class FaceTracker(vararg tracks: FaceTrack) {

    val trackers: List<FaceTrack> = tracks.asList()

    var currentIndex = 0
        set(value) {
            field = value
        }

    /**
     * -1 means no track has been started yet, so the next frame starts the track at currentIndex.
     */
    var lastIndex = -1

    var state = STATE_NONE
        private set

    val recentFaces = LinkedList<MotionSample>()

    var listener: TrackListener? = null

    fun updateState(track: FaceTrack?, state: Int) {
        // The listener is told only about real changes into a non-NONE state; moving back to
        // STATE_NONE happens silently.
        if (state != this.state) {
            this.state = state
            if (state != STATE_NONE) {
                // Every non-NONE state must come with a track, or the !! throws.
                listener?.onStateChanged(track!!, state)
            }
        }
    }

    companion object {
        const val STATE_NONE = -1
        const val STATE_REMIND_NONE = 0 //没有人脸
        const val STATE_REMIND_MISMATCH = 2 //人脸不符合条件
        const val STATE_REMIND_TOO_MANY = 1 //人脸太多
    }

    interface TrackListener {
        fun onTrackStarted(track: FaceTrack)

        fun onTrackUpdated(track: FaceTrack, lastTrack: Boolean)

        fun onStateChanged(track: FaceTrack, newState: Int)
    }

}
