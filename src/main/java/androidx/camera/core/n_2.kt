/*
 * Holds a plain object made at construction and a nullable completer that starts null.
 */
package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter

/** A CameraX part whose close future completes through [k]; [a] is the lock that guards it. */
open class n_2 {
    @JvmField val a = Any()

    @JvmField var k: CallbackToFutureAdapter.Completer<Any?>? = null
}
