/*
 * Waits, as a future, for a capture result that meets a condition. A ResultListener is added to a
 * CameraControl, which hands it each result. The listener completes its future with the first
 * accepted result, or with null once the time limit has passed.
 */
package camera2

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import checks.CaptureResultCheck
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit

/**
 * The still-capture pipeline's waits for the camera's 3A state (what camera-camera2 keeps package-private in its
 * capture pipeline): a wait task holds the camera control whose capture results it watches, and a [ResultListener]
 * added to that control completes its future with the first result its check accepts.
 */
class CapturePipeline {

    /** The camera control that hands each capture result to the listeners added to it. */
    interface CameraControl {
        fun addCaptureResultListener(listener: ResultListener)
    }

    /** Waits for 3A convergence only when the pre-capture step asks for it, for at most [timeout] ns. */
    class ConditionalWaitTask(val cameraControl: CameraControl, val timeout: Long)

    /** Waits for 3A convergence with the torch on, for at most [TIMEOUT] ns. */
    class WaitTask(val cameraControl: CameraControl) {
        companion object {
            /**
             * 2_000_000_000 ns, the same unit as SENSOR_TIMESTAMP.
             */
            @JvmField
            val TIMEOUT: Long = TimeUnit.SECONDS.toNanos(2)
        }
    }

    /**
     * Completes [future] with the first result that [check] accepts (any result when [check] is null), or with
     * null once results span more than [timeLimitNs] from the first one seen (0 waits without limit).
     */
    class ResultListener(private val timeLimitNs: Long, private val check: CaptureResultCheck?) {

        /**
         * Must stay declared above future. The getFuture block sets it during construction, and an
         * initializer that ran after that block would reset it to null.
         */
        private var completer: CallbackToFutureAdapter.Completer<Any?>? = null
        private var firstTimestampNs: Long? = null

        /**
         * getFuture runs this block at once; the returned string only labels the future in its
         * toString.
         */
        val future: ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { completer ->
            this.completer = completer
            "waitFor3AResult"
        }

        /** Takes one capture result; true once the listener is done and can be removed. */
        fun onCaptureResult(result: TotalCaptureResult): Boolean {
            // A result with no timestamp skips the time-limit test.
            val timestampNs = result.get(CaptureResult.SENSOR_TIMESTAMP)
            if (timestampNs != null && firstTimestampNs == null) {
                firstTimestampNs = timestampNs
            }
            val first = firstTimestampNs
            // With a limit of 1_000_000_000 and a first timestamp of 5_000_000_000, a result
            // stamped 6_500_000_000 is 1_500_000_000 past it. That result ends the wait with null,
            // even if check would have accepted it.
            if (timeLimitNs != 0L && first != null && timestampNs != null && timestampNs - first > timeLimitNs) {
                completer?.set(null)
                return true
            }
            // A null check takes the first result that arrives within the limit.
            if (check == null || check.check(result)) {
                completer?.set(result)
                return true
            }
            return false
        }
    }
}
