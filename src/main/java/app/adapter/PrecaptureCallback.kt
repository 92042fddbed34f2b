/*
 * Turns a camera capture callback into a future's outcome: completion sets it to null, while
 * failure and cancellation complete it exceptionally with different exception types.
 */
package app.adapter

import androidx.camera.core.CameraControl
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraControlInternal
import androidx.concurrent.futures.CallbackToFutureAdapter

/** Completes [completer] when the trigger request it watches completes, fails or is cancelled. */
class PrecaptureCallback(private val completer: CallbackToFutureAdapter.Completer<Any?>) : CameraCaptureCallback() {
    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        // The capture result is not read; only completion matters. Only the first of these three
        // completions takes effect, as a completer already set ignores later ones.
        completer.set(null)
    }

    override fun onCaptureFailed(captureConfigId: Int, failure: CameraCaptureFailure) {
        completer.setException(CameraControlInternal.CameraControlException(failure))
    }

    override fun onCaptureCancelled(captureConfigId: Int) {
        completer.setException(CameraControl.OperationCanceledException("capture cancelled"))
    }
}
