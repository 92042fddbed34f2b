package camera.session;

import androidx.annotation.NonNull;
import androidx.camera.core.j_2;

import cameraerrors.ImageCaptureException;

public final class CameraOperations
{
    @NonNull
    public final j_2 openCamera(@NonNull final CameraRequestKey currentRequest) throws ImageCaptureException {
        throw null;
    }

    @NonNull
    public final androidx.camera.core.h_2.o_2 createSession(@NonNull final CameraRequestKey cameraRequestKey) throws ImageCaptureException {
        throw null;
    }

    /**
     * Request key whose two getters never return null. CameraResult's equals and hashCode compare
     * only these two values.
     */
    public abstract static class CameraRequestKey
    {
        @NonNull
        public abstract j_2 getCameraInfo();

        @NonNull
        public abstract CaptureSurface getSurface();
    }
}
