/*
 * Callback through which each change of a capture session's state is delivered.
 */
package sessions

import app.adapter.CaptureSessionState

/** Is told each new state of a camera capture session. */
interface SessionListener {
    fun forwardResult(e: CaptureSessionState)
}
