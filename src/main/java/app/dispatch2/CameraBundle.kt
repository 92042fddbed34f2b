package app.dispatch2

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.video.VideoCapture

/**
 * The camera use cases that follow the device rotation: analysis ([controller]), still capture
 * ([processor]) and video ([checker]).
 */
class CameraBundle(
    @JvmField val controller: ImageAnalysis,
    @JvmField val processor: ImageCapture,
    @JvmField val checker: VideoCapture<*>
)
