/*
 * Adapts a future callback to a completer: success sets the runtime held since construction, not
 * the callback's result, and failure passes the throwable on unchanged.
 */
package androidx.camera.lifecycle

import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import cameracore.CameraRuntime

/**
 * R8-made callback of the camera provider's initialization: when the runtime's initialization chain
 * succeeds the completer gets the runtime, when it fails it gets the failure.
 */
class b_2(
    private val runtime: CameraRuntime,
    private val completer: CallbackToFutureAdapter.Completer<Any?>
) : FutureCallback<Any?> {

    override fun onSuccess(result: Any?) {
        // The chain's own result is discarded here.
        completer.set(runtime)
    }

    override fun onFailure(t: Throwable) {
        completer.setException(t)
    }
}
