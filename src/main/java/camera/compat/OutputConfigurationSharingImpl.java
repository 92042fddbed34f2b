/*
 * API 26 level impl that wraps the framework OutputConfiguration in
 * OutputConfigurationSharingState along with a physical camera id field. Surface sharing and added
 * surfaces go straight to the framework object, so no sharing flag is kept and
 * isSurfaceSharingEnabled throws AssertionError. PhysicalIdImpl extends this class and overrides
 * getOutputConfiguration and the camera-id methods to work on a wrapped framework object; the
 * final enableSurfaceSharing2 and addSurface2 then work through that override.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;

import strings.StringDecoder;

import java.util.Objects;

public class OutputConfigurationSharingImpl extends OutputConfigurationBaseImpl {
    public OutputConfigurationSharingImpl(@NonNull Object wrapped) {
        super(wrapped);
    }

    public OutputConfigurationSharingImpl(int surfaceGroupId, @NonNull Surface surface) {
        // Fresh state holding the framework configuration for the group id and surface, with no
        // camera id.
        this((Object) (new OutputConfigurationSharingImpl.OutputConfigurationSharingState(new OutputConfiguration(surfaceGroupId, surface))));
    }

    /**
     * Sharing is enabled on the framework object through enableSurfaceSharing rather than recorded
     * in the state.
     */
    @Override
    public final void enableSurfaceSharing2() {
        ((OutputConfiguration) this.getOutputConfiguration()).enableSurfaceSharing();
    }

    @Override
    public void setPhysicalCameraId2(String physicalCameraId) {
        ((OutputConfigurationSharingImpl.OutputConfigurationSharingState) this.wrapped).physicalCameraId = physicalCameraId;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigurationSharingImpl.OutputConfigurationSharingState) this.wrapped).physicalCameraId;
    }

    /**
     * Throws because sharing lives in the framework object; the placeholder's addSurface2, its
     * only caller shown, is overridden here, so that path never reaches it.
     */
    @Override
    public final boolean isSurfaceSharingEnabled() {
        throw new AssertionError(StringDecoder.decode(30027));
    }

    /**
     * Delegates to the framework addSurface, which applies its own rules on sharing and surfaces.
     */
    @Override
    public final void addSurface2(@NonNull Surface surface) {
        ((OutputConfiguration) this.getOutputConfiguration()).addSurface(surface);
    }

    @Override
    @NonNull
    public Object getOutputConfiguration() {
        Object state = this.wrapped;
        // PhysicalIdImpl overrides this because its wrapped object is the framework configuration
        // itself.
        androidx.core.util.Preconditions.checkArgument(state instanceof OutputConfigurationSharingImpl.OutputConfigurationSharingState);
        return ((OutputConfigurationSharingImpl.OutputConfigurationSharingState) state).outputConfiguration;
    }

    public static final class OutputConfigurationSharingState {
        @NonNull
        public final OutputConfiguration outputConfiguration;
        public String physicalCameraId;

        public OutputConfigurationSharingState(@NonNull OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof OutputConfigurationSharingImpl.OutputConfigurationSharingState)) {
                return false;
            } else {
                OutputConfigurationSharingImpl.OutputConfigurationSharingState state = (OutputConfigurationSharingImpl.OutputConfigurationSharingState) other;
                OutputConfiguration otherConfiguration = state.outputConfiguration;
                // Equality covers only the configuration and the camera id, since this level keeps
                // no sharing flag.
                return Objects.equals(this.outputConfiguration, otherConfiguration) && Objects.equals(this.physicalCameraId, state.physicalCameraId);
            }
        }

        @Override
        public final int hashCode() {
            // Two-step version of the Base state hash: (c ^ 31) * 31, then XOR with the id's hash,
            // or 0 for a null id.
            int hash = this.outputConfiguration.hashCode() ^ 31;
            int cameraIdHash;
            if (this.physicalCameraId == null) {
                cameraIdHash = 0;
            } else {
                cameraIdHash = this.physicalCameraId.hashCode();
            }

            return (hash << 5) - hash ^ cameraIdHash;
        }
    }
}
