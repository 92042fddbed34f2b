/*
 * Runnable that runs a blocking request and hands its outcome to a future: run executes the
 * request and completes the completer whether it succeeds or throws.
 */
package camera

import androidx.concurrent.futures.CallbackToFutureAdapter
import cameracore.CameraRequest

/**
 * R8 lambda class (only kind 1 is posted): runs [request] (on the session's executor, where
 * the caller posts this task) and completes [completer] with its result or its failure.
 */
class CameraTask(
    @JvmField val kind: Int,
    @JvmField val session: SessionExecutor,
    @JvmField val completer: CallbackToFutureAdapter.Completer<Any?>,
    @JvmField val request: CameraRequest
) : Runnable {

    override fun run() {
        try {
            completer.set(request.run())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
