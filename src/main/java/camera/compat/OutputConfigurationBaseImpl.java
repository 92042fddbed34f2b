/*
 * Lowest-API OutputConfigurationImpl. It wraps a camera2 OutputConfiguration in an
 * OutputConfigurationBaseState, which also keeps the physical camera id and a surface-sharing flag
 * in plain fields rather than on the framework object. getOutputConfiguration checks that the
 * wrapped object is that state type before unwrapping it, and getSurface goes through it.
 * Subclasses for newer APIs pass their own wrapped object and override the accessors that cast to
 * this state.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Objects;

public class OutputConfigurationBaseImpl extends OutputConfigurationPlaceholderImpl {
    public OutputConfigurationBaseImpl(@NonNull Object wrapped) {
        super(wrapped);
    }

    /**
     * Builds the framework configuration for the group id and surface and wraps it in fresh state,
     * with no camera id and sharing off.
     */
    public OutputConfigurationBaseImpl(int surfaceGroupId, @NonNull Surface surface) {
        this((Object) (new OutputConfigurationBaseImpl.OutputConfigurationBaseState(new OutputConfiguration(surfaceGroupId, surface))));
    }

    @Override
    public final Surface getSurface() {
        return ((OutputConfiguration) this.getOutputConfiguration()).getSurface();
    }

    @Override
    public boolean isSurfaceSharingEnabled() {
        // Reads the flag set by enableSurfaceSharing2; in this class the flag is never passed on
        // to the OutputConfiguration.
        return ((OutputConfigurationBaseImpl.OutputConfigurationBaseState) this.wrapped).surfaceSharingEnabled;
    }

    @Override
    @NonNull
    public Object getOutputConfiguration() {
        Object state = this.wrapped;
        // Throws IllegalArgumentException if the wrapped object is some other type and a subclass
        // has not overridden this method.
        androidx.core.util.Preconditions.checkArgument(state instanceof OutputConfigurationBaseImpl.OutputConfigurationBaseState);
        return ((OutputConfigurationBaseImpl.OutputConfigurationBaseState) state).outputConfiguration;
    }

    @Override
    public void setPhysicalCameraId2(String physicalCameraId) {
        ((OutputConfigurationBaseImpl.OutputConfigurationBaseState) this.wrapped).physicalCameraId = physicalCameraId;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigurationBaseImpl.OutputConfigurationBaseState) this.wrapped).physicalCameraId;
    }

    @Override
    public void enableSurfaceSharing2() {
        ((OutputConfigurationBaseImpl.OutputConfigurationBaseState) this.wrapped).surfaceSharingEnabled = true;
    }

    /**
     * Value holder compared by configuration, sharing flag and camera id; the parent's equals
     * compares wrapped objects, so equal states make equal impls.
     */
    public static final class OutputConfigurationBaseState {
        @NonNull
        public final OutputConfiguration outputConfiguration;
        public String physicalCameraId;
        public boolean surfaceSharingEnabled;

        public OutputConfigurationBaseState(@NonNull OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof OutputConfigurationBaseImpl.OutputConfigurationBaseState)) {
                return false;
            } else {
                OutputConfigurationBaseImpl.OutputConfigurationBaseState state = (OutputConfigurationBaseImpl.OutputConfigurationBaseState) other;
                OutputConfiguration otherConfiguration = state.outputConfiguration;
                return Objects.equals(this.outputConfiguration, otherConfiguration) && this.surfaceSharingEnabled == state.surfaceSharingEnabled && Objects.equals(this.physicalCameraId, state.physicalCameraId);
            }
        }

        @Override
        public final int hashCode() {
            // Mixes the three fields in order, using (h << 5) - h as h * 31. Example: with sharing
            // on and no camera id, the result is ((c ^ 31) * 31 ^ 1) * 31 ^ 0, where c is the
            // configuration's hash.
            int hash = this.outputConfiguration.hashCode() ^ 31;
            int sharing = 0;
            if (this.surfaceSharingEnabled) {
                sharing = 1;
            }

            hash = (hash << 5) - hash ^ sharing;
            String cameraId = this.physicalCameraId;
            int cameraIdHash = 0;
            if (cameraId != null) {
                cameraIdHash = cameraId.hashCode();
            }

            return (hash << 5) - hash ^ cameraIdHash;
        }
    }
}
