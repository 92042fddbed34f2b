package app.dispatch2

import android.view.View
import androidx.camera.core.impl.ImageOutputConfig
import app.adapter.CallbackDispatcher
import app.metrics.encoding.CommonUtils
import app.proto.ProtoField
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
                controller.setTargetRotation(taskId)

                // Apply to the processor, adjusting its stored value by the difference in degrees
                val processor = bundle.processor
                processor.setTargetRotation(taskId)

                // Apply to the checker
                bundle.checker.setTargetRotation(taskId)
            }

            1 -> {
                val callback = marker as ProtoField.Callback
                callback.onResult(scheduledTime)
            }

            2 -> {
                val behavior = marker as SideSheetBehavior<*>
                behavior.state = scheduledTime
            }

            else -> {
                // Every taskType other than 0, 1 and 2 lands here.
                val homeBinding = marker as MainScreenHomeBinding

                // Repositioning
                homeBinding.cardViewPager.setCurrentItem(scheduledTime)
                val indicator = homeBinding.cardViewPagerIndicator
                // slideMode is 0 only while onPageSelected runs. Afterwards it is set to 5, not to whatever it held
                // before.
                indicator.mIndicatorOptions.slideMode = 0
                indicator.onPageSelected(scheduledTime)
                indicator.mIndicatorOptions.slideMode = 5
            }
        }
    }
}
