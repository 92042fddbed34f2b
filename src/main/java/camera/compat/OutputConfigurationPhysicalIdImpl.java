/*
 * API 28 level impl that wraps the framework OutputConfiguration directly instead of a state
 * object. getOutputConfiguration returns the wrapped object after a type check, and the physical
 * camera id is set on the framework object. getPhysicalCameraId returns null at this level, so a
 * set id is not read back through this impl.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;

public class OutputConfigurationPhysicalIdImpl extends OutputConfigurationSharingImpl {
    public OutputConfigurationPhysicalIdImpl(@NonNull OutputConfiguration configuration) {
        super(configuration);
    }

    public OutputConfigurationPhysicalIdImpl(int surfaceGroupId, @NonNull Surface surface) {
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    @Override
    @NonNull
    public final Object getOutputConfiguration() {
        Object configuration = this.wrapped;
        // Replaces the Sharing version, which expects a state object; without this override, the
        // wrapped OutputConfiguration would fail that check.
        androidx.core.util.Preconditions.checkArgument(configuration instanceof OutputConfiguration);
        return configuration;
    }

    @Override
    public final void setPhysicalCameraId2(String physicalCameraId) {
        ((OutputConfiguration) this.getOutputConfiguration()).setPhysicalCameraId(physicalCameraId);
    }

    @Override
    public final String getPhysicalCameraId() {
        return null;
    }
}
