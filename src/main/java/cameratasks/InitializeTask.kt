/*
 * Bridges CameraX's initialization future to a CallbackToFutureAdapter completer: run attaches a
 * callback that sets null on success or passes on the failure, and that callback runs on executor.
 */
package cameratasks

import android.content.Context
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import cameracore.CameraRuntime
import java.util.concurrent.Executor

/**
 * Completes [completer] with the outcome of the runtime's CameraX initialization. CameraX starts that
 * initialization (with its own retries) when it is created; [startTime] and [attempt] say when and how
 * often this task was started.
 */
class InitializeTask(
    @JvmField val runtime: CameraRuntime,
    @JvmField val context: Context,
    @JvmField val executor: Executor,
    @JvmField val completer: CallbackToFutureAdapter.Completer<Any?>,
    @JvmField val startTime: Long,
    @JvmField val attempt: Int
) : Runnable {

    override fun run() {
        // The callback is attached when run is called; if the future has already finished, the
        // callback still runs on executor.
        Futures.addCallback(runtime.initFuture, object : FutureCallback<Void?> {
            override fun onSuccess(result: Void?) {
                // Success carries no value, so the completer always gets null.
                completer.set(null)
            }

            override fun onFailure(t: Throwable) {
                // The throwable is passed on as it is, so callers see CameraX's own failure.
                completer.setException(t)
            }
        }, executor)
    }
}
