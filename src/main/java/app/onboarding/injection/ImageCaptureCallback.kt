package app.onboarding.injection

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

class ImageCaptureCallback(private val file: File, private val onCaptured: (File) -> Unit, private val onFailed: () -> Unit) : ImageCapture.OnImageSavedCallback {

    /**
     * Passes the file given at construction, which is the same target the capture was told to
     * write.
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        onCaptured(file)
    }

    /**
     * On failure onCaptured is never called, so nothing is added to capturedFiles and verification
     * does not start; onFailed tells the caller instead.
     */
    override fun onError(e: ImageCaptureException) {
        e.printStackTrace()
        onFailed()
    }
}
