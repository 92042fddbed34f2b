/*
 * Handles each detector result for the current FaceTrack. It starts the track when the index moves
 * on, picks one face, checks it against the frame, and records a remind state. A passing face that
 * the track accepts moves the tracker to the next track. A frame with no usable face resets the
 * index, lastIndex and the recent-face cache, so the sequence starts again from the first track.
 */
package face.track

import androidx.camera.mlkit.vision.MlKitAnalyzer as DetectorAnalyzer
import androidx.core.util.Consumer as Receiver
import com.google.mlkit.vision.face.Face as MotionSample
import strings.StringDecoder

/**
 * 视频检测结果后处理
 */
class TrackResultConsumer(
    val tracker: FaceTracker,
    val analyzer: FaceAnalyzer
) : Receiver<DetectorAnalyzer.Result> {

    override fun accept(boxies: DetectorAnalyzer.Result) {
        val detect = analyzer.detector
        // Null when the detector produced no value for this frame; the detector must be one the
        // analyzer ran.
        val list = boxies.getValue(detect)
        val t = analyzer.resolution
        val trackers = tracker.trackers
        // 当前的 track
        val target = trackers.getOrNull(tracker.currentIndex)
        if (target != null) {

            // A new index differs from lastIndex, so each track is started and announced once, on
            // the first frame it becomes current.
            if (tracker.currentIndex != tracker.lastIndex) {
                tracker.lastIndex = tracker.currentIndex
                target.start()
                tracker.listener?.onTrackStarted(target)
            }

            val faces = tracker.recentFaces
            // More than one face rejects the frame; if no face is detected, a cached recent face
            // is reused when one exists.
            val face = when {
                list != null && list.size > 1 -> {
                    tracker.updateState(target, FaceTracker.STATE_REMIND_TOO_MANY)
                    null
                }

                (list == null || list.isEmpty()) && faces.isEmpty() -> {
                    tracker.updateState(target, FaceTracker.STATE_REMIND_NONE)
                    null
                }

                else -> {
                    // With no detected face, the cache is non-empty here, so pollFirst removes the
                    // newest cached face and reuses it; it is not put back.
                    val face = list?.firstOrNull() ?: faces.pollFirst()!!
                    // With resolution 640, p is 80: the box centre must lie in 160..480 on both
                    // axes, and its width and height in 240..480.
                    val p = t / 8
                    val rect = face.boundingBox
                    val centerX = rect.centerX()
                    val centerY = rect.centerY()
                    // 预期脸部的位置  (2p+, 6p-)
                    if (
                        centerX >= p * 2 && centerX <= p * 6
                        && centerY >= p * 2 && centerY <= p * 6
                        // 预期脸部尺寸 (3p+, 6p-)
                        && rect.width() >= p * 3 && rect.width() <= p * 6
                        && rect.height() >= p * 3 && rect.height() <= p * 6
                    ) {
                        // Only freshly detected faces are cached, newest first; once there are
                        // more than five, the oldest is dropped.
                        if (list != null && list.isNotEmpty()) {
                            faces.offerFirst(face)
                            if (faces.size > 5) {
                                faces.pollLast()
                            }
                        }
                        tracker.updateState(target, FaceTracker.STATE_NONE)
                        face
                    } else {
                        tracker.updateState(target, FaceTracker.STATE_REMIND_MISMATCH)
                        null
                    }
                }
            }
            if (face != null) {
                if (target.isSatisfied(face)) {
                    // lastTrack is true when the final track is satisfied; the index still
                    // increments past the end, after which getOrNull finds no target and later
                    // frames are ignored.
                    tracker.listener?.onTrackUpdated(target, tracker.currentIndex == trackers.lastIndex)
                    tracker.currentIndex++
                }
            } else {
                // Setting lastIndex to -1 makes the first track start again on the next frame.
                tracker.currentIndex = 0
                tracker.lastIndex = -1
                faces.clear()
            }
        }
    }

}
