/*
 * Holds per-image processing and an int state; ResultConsumer kind 0 reads that state on the main
 * thread.
 */
package camera.session;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

public final class CameraInfoProxy
{
    public final void process(@NonNull final ImageProxy cameraInfo) {
        throw null;
    }

    public final int getState() {
        throw null;
    }
}
