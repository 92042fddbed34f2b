/*
 * Keeps the completer of the pending next-frame wait in an atomic reference, so whichever thread
 * sees the frame can complete it.
 */
package androidx.camera.view

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicReference

/** The preview view's implementation: [k] holds the completer of the wait for the next frame. */
open class e_2 {
    /**
     * Holds one completer at a time; each g() call replaces it.
     */
    @JvmField val k = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()

    /** Waits for the next frame: the future completes when the completer put in [k] is set. */
    fun g(): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { completer ->
        k.set(completer)
        "waitForNextFrame"
    }
}
