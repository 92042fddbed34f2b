/*
 * Sends camera frames to an ML Kit face detector through an MlKitAnalyzer pipeline, and hands the
 * pipeline's transform, coordinate system and default resolution straight to it. Before each frame
 * goes on, it saves the frame's larger side so TrackResultConsumer can scale its position and size
 * checks. Results are delivered on the main thread.
 */
package face.track

import androidx.camera.mlkit.vision.MlKitAnalyzer as DetectorAnalyzer
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy as ImageFrame
import com.google.mlkit.vision.face.FaceDetector as FaceDetectorImpl
import com.google.mlkit.vision.face.FaceDetection
import androidx.core.os.ExecutorCompat
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlin.math.max

class FaceAnalyzer(tracker: FaceTracker) : ImageAnalysis.Analyzer {

    val detector: FaceDetectorImpl
    val pipeline: DetectorAnalyzer

    var resolution = 640
        private set

    init {
        val options = FaceDetectorOptions.Builder().setClassificationMode(2).setLandmarkMode(2).setPerformanceMode(1).setMinFaceSize(0.15f).build()
        detector = FaceDetection.getClient(options)
        // Boxes are reported in the original image's coordinates, which is what lets them be
        // compared with the frame size kept in resolution; the consumer runs on a main-looper
        // executor.
        pipeline = DetectorAnalyzer(
            listOf(detector), ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL, ExecutorCompat.create(Handler(Looper.getMainLooper())),
            TrackResultConsumer(tracker, this)
        )
    }

    override fun updateTransform(transformMatrix: Matrix?) {
        pipeline.updateTransform(transformMatrix)
    }

    override fun getTargetCoordinateSystem() = pipeline.targetCoordinateSystem

    override fun getDefaultTargetResolution(): Size = pipeline.defaultTargetResolution

    override fun analyze(config: ImageFrame) {
        // This is set before the frame is passed on, so a 640x480 frame gives 640 for the
        // consumer's checks.
        resolution = max(config.width, config.height)
        pipeline.analyze(config)
    }


}
