package face.track

import analysis.DetectorAnalyzer
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageAnalysis
import camera.ImageFrame
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import components.ComponentContext
import detector.DetectorFactory
import detector.TaskImpl
import executor.PostingExecutor
import faces.DetectorOptions
import kotlin.math.max

/**
 * Sends camera frames to a single face detector. Results are posted to the main looper and handled
 * by TrackResultConsumer.
 */
class FaceAnalyzer(tracker: FaceTracker) : ImageAnalysis.Analyzer {

    val detector: FaceDetectorImpl
    val pipeline: DetectorAnalyzer

    var resolution = 640
        private set

    init {
        val options = DetectorOptions(2, 2, 1, 0.15f)
        val factory = ComponentContext.getInstance().get(DetectorFactory::class.java)
        val delegate = factory.taskLoader.get(options)
        detector = FaceDetectorImpl((delegate as TaskImpl), factory.executors, options)
        // The consumer gets this analyzer so it can read detector and resolution.
        pipeline = DetectorAnalyzer(
            listOf(detector), PostingExecutor(Handler(Looper.getMainLooper())),
            TrackResultConsumer(tracker, this)
        )
    }

    override fun a(transformMatrix: Matrix) {
        pipeline.updateTransform(transformMatrix)
    }

    override fun c() = pipeline.coordinateSystem

    override fun b(): Size = pipeline.targetSize

    override fun d(config: ImageFrame) {
        // Set before analysis because TrackResultConsumer derives its face bounds from the frame's
        // longer side.
        resolution = max(config.width, config.height)
        pipeline.analyze(config)
    }


}
