/*
 * Chooses the OutputConfigurationImpl for the running API level and forwards calls to it. The
 * surface constructor picks UseCaseImpl from API 33, PhysicalIdImpl from 28, SharingImpl from 26
 * and BaseImpl below that. Each builds a framework OutputConfiguration for the group id and
 * surface. Equality and hashing are delegated to the impl.
 */
package camera.compat;

import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class OutputConfigurationCompat {
    public final OutputConfigurationImpl impl;

    public OutputConfigurationCompat(int surfaceGroupId, @NonNull Surface surface) {
        // Checks run from the newest level down. Example: SDK 30 lands on PhysicalIdImpl, SDK 27
        // on SharingImpl and SDK 24 on BaseImpl.
        if (Build.VERSION.SDK_INT >= 33) {
            this.impl = (OutputConfigurationImpl) (new OutputConfigurationUseCaseImpl(surfaceGroupId, surface));
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = (OutputConfigurationImpl) (new OutputConfigurationPhysicalIdImpl(surfaceGroupId, surface));
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.impl = (OutputConfigurationImpl) (new OutputConfigurationSharingImpl(surfaceGroupId, surface));
        } else {
            this.impl = (OutputConfigurationImpl) (new OutputConfigurationBaseImpl(surfaceGroupId, surface));
        }

    }

    /**
     * Wraps an existing impl with no API-level check.
     */
    public OutputConfigurationCompat(@NonNull OutputConfigurationBaseImpl impl) {
        this.impl = impl;
    }

    public final void setPhysicalCameraId(String physicalCameraId) {
        // Where the id goes depends on the impl: Base and Sharing store it in their state, while
        // PhysicalId and UseCase set it on the framework configuration.
        this.impl.setPhysicalCameraId2(physicalCameraId);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OutputConfigurationCompat)) {
            return false;
        } else {
            OutputConfigurationImpl otherImpl = ((OutputConfigurationCompat) other).impl;
            return this.impl.equals(otherImpl);
        }
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Operations an impl may support; the placeholder ignores setStreamUseCase2, and only
     * UseCaseImpl applies it.
     */
    public interface OutputConfigurationImpl {
        void setStreamUseCase2(long streamUseCase);

        void addSurface2(@NonNull Surface surface);

        void setPhysicalCameraId2(String physicalCameraId);

        String getPhysicalCameraId();

        void enableSurfaceSharing2();

        Object getOutputConfiguration();

        Surface getSurface();
    }
}
