/*
 * Keeps at most three zero-shutter-lag frames in a ring buffer whose remove callback closes each
 * image it lets go.
 */
package camera2

import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.RingBuffer
import androidx.camera.core.internal.utils.ZslRingBuffer

/**
 * Zero-shutter-lag capture: the latest settled preview frames wait in [imageRingBuffer] for a still capture to
 * reprocess one; a frame pushed out of the full buffer is closed.
 */
class ZeroShutterLagControl {

    /**
     * Closing an evicted frame releases its image, so held frames never pile up past the buffer's
     * capacity.
     */
    val imageRingBuffer: ZslRingBuffer = ZslRingBuffer(RING_BUFFER_CAPACITY, RingBuffer.OnRemoveCallback<ImageProxy> { it.close() })

    companion object {
        // With three slots, pushing a fourth frame drops the oldest one.
        const val RING_BUFFER_CAPACITY = 3
    }
}
