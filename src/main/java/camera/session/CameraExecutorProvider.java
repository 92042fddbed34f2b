/*
 * Abstract supplier of an Executor together with a CameraX in-memory capture callback and a
 * file-save callback.
 */
package camera.session;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public abstract class CameraExecutorProvider
{
    @NonNull
    public abstract Executor getExecutor();

    public abstract androidx.camera.core.ImageCapture.OnImageCapturedCallback getOutputConfig();

    public abstract androidx.camera.core.ImageCapture.OnImageSavedCallback getOutputSettings();
}
