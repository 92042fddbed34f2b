/*
 * API 33 level impl that inherits the framework-backed behavior of PhysicalIdImpl and adds
 * forwarding of the stream use case to OutputConfiguration.setStreamUseCase.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class OutputConfigurationUseCaseImpl extends OutputConfigurationPhysicalIdImpl {
    public OutputConfigurationUseCaseImpl(@NonNull OutputConfiguration configuration) {
        super(configuration);
    }

    public OutputConfigurationUseCaseImpl(int surfaceGroupId, @NonNull Surface surface) {
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    @Override
    public final void setStreamUseCase2(long streamUseCase) {
        // -1 counts as no use case and leaves the framework configuration untouched; any other
        // value is passed through unchanged.
        if (streamUseCase == -1L) {
        } else {
            ((OutputConfiguration) this.getOutputConfiguration()).setStreamUseCase(streamUseCase);
        }

    }
}
