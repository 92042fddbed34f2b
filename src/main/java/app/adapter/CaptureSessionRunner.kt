/*
 * Pairs a session state value with a runner that passes each state to its callback.
 */
package app.adapter

import android.hardware.camera2.CameraCaptureSession

/** A camera capture session's state as it is handed on to the session's runner. */
class CaptureSessionState(val session: CameraCaptureSession?, val configured: Boolean)

/** Runs a camera capture session; [onState] gets each state the session reaches. */
class CaptureSessionRunner(private val onState: (CaptureSessionState) -> Unit) {
    companion object {
        @JvmStatic
        fun notifySession(runner: CaptureSessionRunner, state: CaptureSessionState) {
            runner.onState(state)
        }
    }
}
