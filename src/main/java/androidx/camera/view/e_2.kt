package androidx.camera.view

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

/** The preview view's implementation: [k] holds the completer of the wait for the next frame. */
open class e_2 {
    @JvmField val k = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()
}
