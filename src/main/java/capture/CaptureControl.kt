/*
 * Builds and sends one auto-focus trigger request. FocusControl.attach assembles a capture config
 * on the repeating surface that starts AF, and turns AE on if asked. It then submits the config
 * through CameraRequests to CameraX's still-capture submission. CaptureControl and the task
 * classes only hold references to these controls and small volatile flags.
 */
package capture

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.adapter.PrecaptureCallback

/** Sends capture requests to the camera through CameraX's [CameraControlInternal]. */
class CameraRequests(val camera: CameraControlInternal) {
    fun submitCaptureRequests(configs: List<CaptureConfig>) {
        // Always sends with the minimise-latency mode and the one-shot flash type, whatever the
        // caller's capture settings are.
        camera.submitStillCaptureRequests(configs, ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY, ImageCapture.FLASH_TYPE_ONE_SHOT_FLASH)
    }
}

/** Focus and metering control: whether the camera is active, the request template, and the AF trigger. */
class FocusControl(val cameraControl: CameraRequests) {
    /**
     * Volatile so that a write on one thread is seen by readers on other threads without a lock.
     */
    @Volatile
    var active = false
    /**
     * Starts as the preview template; attach copies whatever value the field holds when it is
     * called.
     */
    var templateType = CameraDevice.TEMPLATE_PREVIEW

    /** Sends an AF trigger start request; [completer] is set when the request completes. */
    fun attach(completer: CallbackToFutureAdapter.Completer<Any?>, overrideAeMode: Boolean) {
        val builder = CaptureConfig.Builder()
        builder.templateType = templateType
        // Targets the repeating surfaces, so the trigger needs no output of its own.
        builder.setUseRepeatingSurface(true)
        val options = MutableOptionsBundle.create()
        options.insertOption(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AF_TRIGGER), CaptureRequest.CONTROL_AF_TRIGGER_START)
        if (overrideAeMode) {
            // Sets AE on for this one request only; this code does not change the AE mode of any
            // other request.
            options.insertOption(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_ON)
        }
        builder.addImplementationOptions(Camera2ImplConfig(OptionsBundle.from(options)))
        builder.addCameraCaptureCallback(PrecaptureCallback(completer))
        // A one-element list: each attach call sends exactly one request.
        cameraControl.submitCaptureRequests(listOf(builder.build()))
    }
}

/** The camera's capture control: its focus control, which also handles AF triggers. */
class CaptureControl(val focusControl: FocusControl) {
    val handler: FocusControl get() = focusControl
}

/** The AE precapture step of a still capture; [state] records whether the trigger was sent. */
class PrecaptureTask(val control: CaptureControl) {
    val state = State()

    class State {
        @Volatile
        var triggered = false
    }
}

/** The AF step of a still capture, run through [control]'s focus handler. */
class ControlTask(val control: CaptureControl)
