package app.dispatch2

import android.view.View
import androidx.camera.core.impl.ImageOutputConfig
import app.adapter.CallbackDispatcher
import app.metrics.encoding.CommonUtils
import app.proto.ProtoField
import app.transform.Scaler
import app.ui.binding2.MainScreenHomeBinding
import com.google.android.material.sidesheet.SideSheetBehavior
import kotlin.math.abs

/**
 * Runs one of several deferred actions on [marker], chosen by [taskType],
 * with [scheduledTime] as the action's argument.
 */
class TaskDispatcher(
    val marker: Any,
    val scheduledTime: Int,
    val taskType: Int,
) : Runnable {

    /**
     * marker must be of the type that taskType selects, so a mismatched pair fails with
     * ClassCastException at the cast.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val task = marker as DatabaseSchema.TaskState
                // An inactive task returns here, so none of controller, processor or checker is
                // touched.
                if (!task.active.get()) return

                val dispatcher = task.dispatcher as CallbackDispatcher
                val bundle = dispatcher.target as CameraBundle
                val taskId = scheduledTime

                // Apply to the controller
                val controller = bundle.controller
                if (controller.v(taskId)) {
                    controller.a()?.let { deviceInfo ->
                        controller.m.b = controller.g(deviceInfo)
                    }
                }

                // Apply to the processor, adjusting its stored value by the difference in degrees
                val processor = bundle.processor
                val config = processor.f as ImageOutputConfig
                // rotationCode is read before processor.v(taskId) runs, so keep this read ahead of
                // that call.
                val rotationCode = config.B(0)

                // The null check keeps Scaler.scale from receiving a null s.
                if (processor.v(taskId) && processor.s != null) {
                    val rotation1 = CommonUtils.surfaceRotationToDegrees(rotationCode)
                    val rotation2 = CommonUtils.surfaceRotationToDegrees(taskId)
                    // For 90 and 270 the difference is 180. For 0 and 270 it is 270, not 90, since
                    // abs is not taken modulo 360.
                    val alpha = abs(rotation2 - rotation1)
                    processor.s = Scaler.scale(alpha, processor.s)
                }

                // Apply to the checker
                bundle.checker.v(taskId)
            }

            1 -> {
                val callback = marker as ProtoField.Callback
                callback.onResult(scheduledTime)
            }

            2 -> {
                val behavior = marker as SideSheetBehavior<*>
                val view = behavior.o.get() as View?
                if (view != null) {
                    behavior.t(view, scheduledTime, false)
                }
            }

            else -> {
                // Every taskType other than 0, 1 and 2 lands here.
                val homeBinding = marker as MainScreenHomeBinding

                // Repositioning
                homeBinding.cardViewPager.setCurrentItem(scheduledTime)
                val indicator = homeBinding.cardViewPagerIndicator
                // c is 0 only while d runs. Afterwards it is set to 5, not to whatever it held
                // before.
                indicator.mIndicatorOptions.c = 0
                indicator.d(scheduledTime)
                indicator.mIndicatorOptions.c = 5
            }
        }
    }
}
