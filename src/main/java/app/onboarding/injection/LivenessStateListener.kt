/*
 * Handles face tracker callbacks during the liveness step. A started track sets the on-screen
 * instruction, and a warning replaces it with an error hint. Each track update tints the corners
 * green and saves a photo to the cache directory, then appends that photo to the fragment's
 * capturedFiles. When the update is marked shouldCapture, the camera is unbound and the newest
 * photo is Base64-encoded into a face verification request. VerifyFaceCoroutine runs that request
 * in the activity view model's scope, with the dialog builders and the progress updater as
 * callbacks.
 */
package app.onboarding.injection

import android.graphics.Color
import android.util.Base64
import androidx.camera.core.ImageCapture
import androidx.lifecycle.viewModelScope
import app.logging.Logger2
import app.motion.FlatSteadyDetector
import app.motion.StillnessDetector
import app.motion.TiltDetector
import app.onboarding.flow.VerifyFaceCoroutine
import strings.StringDecoder
import app.ui.binding2.LivenessBinding
import face.track.FaceTrack
import face.track.FaceTracker
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment
import java.io.File

class LivenessStateListener(
    private val binding: LivenessBinding,
    private val fragment: OnboardingNGLivenessFragment
) : FaceTracker.TrackListener {

    override fun onTrackUpdated(track: FaceTrack, shouldCapture: Boolean) {
        // Alpha 100 of 255 gives a half-transparent green. A stillness track's onTrackStarted
        // resets the corners to a faint white at alpha 40.
        binding.bottomRightImage.setColorFilter(Color.argb(100, 0, 255, 0))
        binding.bottomLeftImage.setColorFilter(Color.argb(100, 0, 255, 0))
        binding.topRightImage.setColorFilter(Color.argb(100, 0, 255, 0))
        binding.topLeftImage.setColorFilter(Color.argb(100, 0, 255, 0))

        // The name starts with the current time in milliseconds, so photos from successive updates
        // get separate files.
        val faceImageFile = File(fragment.requireActivity().cacheDir, System.currentTimeMillis().toString() + StringDecoder.decode(29607))
        val onCaptured: (File) -> Unit = { file ->
            fragment.capturedFiles.add(file)
            if (shouldCapture) {
                // The photo is saved asynchronously, so the view may be gone by now. Without a
                // binding the check is skipped and only a log line is written.
                if (fragment.binding != null) {
                    // The camera stays unbound during the check. RetryDialogListener calls
                    // setupCamera to start it again.
                    fragment.cameraController.unbind()
                    val frEnroll = fragment.activityViewModel.processId
                    val imageQuality = 75
                    // This is the file appended just above, because onCaptured adds the photo
                    // before reading the list.
                    val attachmentFile = fragment.capturedFiles.last()
                    val verificationRequest = OnboardingNGFaceVerificationRequest(OnboardingNGFaceVerificationRequest.Data(imageQuality, Base64.encodeToString(attachmentFile.readBytes(), Base64.NO_WRAP)))
                    val onCheckError = ErrorDialogLauncher(fragment)
                    val onFaceCheckError = DocumentErrorDialogBuilder(fragment)
                    val onProgressUpdate = LivenessProgressUpdater(fragment)
                    val viewModel = fragment.activityViewModel
                    // With no process id, no request is sent and no dialog appears, and the camera
                    // stays unbound.
                    if (frEnroll != null) {
                        val coroutine = VerifyFaceCoroutine(
                                onProgressUpdate = onProgressUpdate,
                                viewModel = viewModel,
                                frEnroll = frEnroll,
                                verificationRequest = verificationRequest,
                                onFaceCheckError = onFaceCheckError,
                                onCheckError = onCheckError,
                                null)
                        // The check is tied to the activity's view model scope rather than to this
                        // fragment's view. LivenessProgressUpdater therefore checks the binding
                        // again when it is called.
                        viewModel.viewModelScope.launch(block = coroutine)
                    }
                } else {
                    Logger2.log("$fragment${StringDecoder.decode(32529)}")
                }
            }
        }
        // The last photo not saved ends the session with no check to wait for: the liveness error sheet
        // shows, and its retry goes back to the step, as after a failed face check.
        val onFailed: () -> Unit = {
            if (shouldCapture && fragment.binding != null) DocumentErrorDialogBuilder(fragment).invoke()
        }
        val imageCaptureCallback = ImageCaptureCallback(faceImageFile, onCaptured, onFailed)
        // The main executor delivers the save callbacks on the UI thread, so onCaptured and
        // onFailed can touch views and capturedFiles directly.
        fragment.cameraController.takePicture(
                ImageCapture.OutputFileOptions.Builder(faceImageFile).build(),
                androidx.core.content.ContextCompat.getMainExecutor(fragment.requireContext()),
                imageCaptureCallback
        )
    }

    override fun onTrackStarted(track: FaceTrack) {
        // Track types not listed here leave the instruction text as it is.
        when (track) {
            is StillnessDetector -> {
                binding.guide.text = fragment.getString(R.string.text_liveness_fragment_instruction_face_detect_task)
                binding.bottomRightImage.setColorFilter(Color.argb(40, 255, 255, 255))
                binding.bottomLeftImage.setColorFilter(Color.argb(40, 255, 255, 255))
                binding.topRightImage.setColorFilter(Color.argb(40, 255, 255, 255))
                binding.topLeftImage.setColorFilter(Color.argb(40, 255, 255, 255))
            }
            is TiltDetector -> {
                val tiltInstructionId = if (track.invertAxis)
                    R.string.text_liveness_fragment_instruction_shake_left_detect_task
                else
                    R.string.text_liveness_fragment_instruction_shake_right_detect_task
                binding.guide.text = fragment.getString(tiltInstructionId)
            }
            is FlatSteadyDetector -> {
                val smileInstructionId = R.string.text_liveness_fragment_instruction_smile_detect_task
                binding.guide.text = fragment.getString(smileInstructionId)
            }
        }
    }

    override fun onStateChanged(track: FaceTrack, warning: Int) {
        // 1: more than one face in the frame, 2: face outside the frame area
        val errorId = when (warning) {
            1 -> R.string.text_liveness_fragment_instruction_check_one_face_error_task
            2 -> R.string.text_liveness_fragment_instruction_out_of_rec_detect_error_task
            else -> return
        }
        // This line is reached only for warnings 1 and 2. Any other value returns from the when
        // and keeps the current text.
        binding.guide.text = fragment.getString(errorId)
    }
}
