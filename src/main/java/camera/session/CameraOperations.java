/*
 * Capture operations keyed by a CameraRequestKey: one yields an ImageProxy, the other CameraX file
 * output results, and both may fail with ImageCaptureException.
 */
package camera.session;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import androidx.camera.core.ImageCaptureException;

public final class CameraOperations
{
    @NonNull
    public final ImageProxy openCamera(@NonNull final CameraRequestKey currentRequest) throws ImageCaptureException {
        throw null;
    }

    @NonNull
    public final androidx.camera.core.ImageCapture.OutputFileResults createSession(@NonNull final CameraRequestKey cameraRequestKey) throws ImageCaptureException {
        throw null;
    }

    /**
     * Key pairing an ImageProxy with a CaptureSurface; CameraResult supplies the value-based
     * implementation.
     */
    public abstract static class CameraRequestKey
    {
        @NonNull
        public abstract ImageProxy getCameraInfo();

        @NonNull
        public abstract CaptureSurface getSurface();
    }
}
