/*
 * Immutable value implementation of CameraRequestKey holding a CaptureSurface and an ImageProxy,
 * with equality and hashing over both.
 */
package camera.session;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import strings.StringDecoder;

public final class CameraResult extends CameraOperations.CameraRequestKey {
    public final CaptureSurface surface;

    public final ImageProxy cameraInfo;

    /**
     * Both arguments are required; surface is checked first, so when both are null the surface
     * message is the one thrown.
     */
    public CameraResult(final CaptureSurface surface, final ImageProxy cameraInfo) {
        if (surface != null) {
            this.surface = surface;
            if (cameraInfo != null) {
                this.cameraInfo = cameraInfo;
            }
            else {
                throw new NullPointerException(StringDecoder.decode(13911));
            }
        }
        else {
            throw new NullPointerException(StringDecoder.decode(13912));
        }
    }

    @Override
    @NonNull
    public final ImageProxy getCameraInfo() {
        return this.cameraInfo;
    }

    @Override
    @NonNull
    public final CaptureSurface getSurface() {
        return this.surface;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality accepts any CameraRequestKey, not only CameraResult, and compares through its
        // getters; the constructor's null checks let it call equals on both fields directly.
        return o == this || (o instanceof CameraOperations.CameraRequestKey && this.surface.equals(((CameraOperations.CameraRequestKey)o).getSurface()) && this.cameraInfo.equals(((CameraOperations.CameraRequestKey)o).getCameraInfo()));
    }

    @Override
    public final int hashCode() {
        final int surface = this.surface.hashCode();
        // Combines the two hashes with the 1000003 multiplier; e.g. a surface hash of 1 becomes 1
        // ^ 1000003 = 1000002, is multiplied by 1000003 with int wraparound, then XORed with the
        // image hash.
        return (surface ^ 1000003) * 1000003 ^ this.cameraInfo.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(13913));
        sb.append(this.surface);
        sb.append(StringDecoder.decode(13914));
        sb.append(this.cameraInfo);
        sb.append(StringDecoder.decode(13915));
        return sb.toString();
    }
}
