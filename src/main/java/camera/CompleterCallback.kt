/*
 * Turns CameraX capture callbacks into the outcome of a CallbackToFutureAdapter future. Whichever
 * terminal callback arrives first settles the completer, and a later set or setException on a
 * completed future has no effect.
 */
package camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Completes [completer] when the capture request it is added to ends: with null once the capture has
 * completed, with an ImageCaptureException when it failed or was cancelled because the camera closed.
 */
class CompleterCallback(
    private val completer: CallbackToFutureAdapter.Completer<Any?>
) : CameraCaptureCallback() {

    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        // Success carries no value; waiters learn only that the capture finished.
        completer.set(null)
    }

    override fun onCaptureFailed(captureConfigId: Int, failure: CameraCaptureFailure) {
        // The error code is ERROR_CAPTURE_FAILED and the failure's reason goes into the message;
        // no cause is attached.
        completer.setException(
            ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Capture request failed with reason " + failure.reason, null)
        )
    }

    override fun onCaptureCancelled(captureConfigId: Int) {
        // ERROR_CAMERA_CLOSED lets callers tell a closed camera apart from a failed capture by
        // error code.
        completer.setException(
            ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Capture request is cancelled because camera is closed", null)
        )
    }
}
