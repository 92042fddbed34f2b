/*
 * Pairs a CameraX instance with the executor its work is posted to, and exposes CameraX's own
 * initialization future unchanged.
 */
package cameracore

import androidx.camera.core.CameraX
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * A CameraX instance with the executor its camera work runs on. [initFuture] completes when CameraX has
 * finished initializing.
 */
class CameraRuntime(
    @JvmField val cameraX: CameraX,
    @JvmField val executor: Executor
) {
    /**
     * Read from cameraX on every access; no future is stored here.
     */
    val initFuture: ListenableFuture<Void>
        get() = cameraX.initializeFuture
}
