/*
 * Root of the OutputConfigurationImpl hierarchy. It holds the wrapped object and defines equality
 * and hashing on it, and subclasses inherit both because they are final. Its own accessors cast
 * the wrapped object to OutputConfigurationPlaceholderState, whose constructor throws, so each
 * subclass overrides the accessors that match its wrapped type. addSurface2 throws on every path,
 * choosing the exception by whether the surface is the current one and whether sharing is on.
 */
package camera.compat;

import android.view.Surface;

import androidx.annotation.NonNull;

import strings.StringDecoder;

import java.util.Objects;

public class OutputConfigurationPlaceholderImpl implements OutputConfigurationCompat.OutputConfigurationImpl {
    @NonNull
    public final Object wrapped;

    public OutputConfigurationPlaceholderImpl() {
        // throw null raises NullPointerException, so instances come only from the one-argument
        // constructor.
        throw null;
    }

    public OutputConfigurationPlaceholderImpl(@NonNull Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Ignored at this level; OutputConfigurationUseCaseImpl is the only class shown that forwards
     * a use case.
     */
    @Override
    public void setStreamUseCase2(long streamUseCase) {
    }

    @Override
    public Surface getSurface() {
        ((OutputConfigurationPlaceholderImpl.OutputConfigurationPlaceholderState) this.wrapped).getClass();
        throw null;
    }

    public boolean isSurfaceSharingEnabled() {
        return ((OutputConfigurationPlaceholderImpl.OutputConfigurationPlaceholderState) this.wrapped).surfaceSharingEnabled;
    }

    @Override
    public Object getOutputConfiguration() {
        // Returns null here; Base, Sharing and PhysicalId override it to return the framework
        // configuration.
        return null;
    }

    @Override
    public void enableSurfaceSharing2() {
        ((OutputConfigurationPlaceholderImpl.OutputConfigurationPlaceholderState) this.wrapped).surfaceSharingEnabled = true;
    }

    @Override
    public void addSurface2(@NonNull Surface surface) {
        // Checks run in order: same surface, then sharing off, and if both pass an
        // IllegalArgumentException is still thrown. Example: for a BaseImpl with sharing off,
        // adding a different surface fails at the second check with IllegalStateException.
        if (this.getSurface() == surface) {
            throw new IllegalStateException(StringDecoder.decode(30137));
        } else if (!this.isSurfaceSharingEnabled()) {
            throw new IllegalStateException(StringDecoder.decode(30135));
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(30136));
        }
    }

    @Override
    public void setPhysicalCameraId2(String physicalCameraId) {
        ((OutputConfigurationPlaceholderImpl.OutputConfigurationPlaceholderState) this.wrapped).physicalCameraId = physicalCameraId;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigurationPlaceholderImpl.OutputConfigurationPlaceholderState) this.wrapped).physicalCameraId;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares wrapped objects with Objects.equals, so any two impls in the hierarchy match
        // when their states or framework configurations are equal.
        if (!(other instanceof OutputConfigurationPlaceholderImpl)) {
            return false;
        } else {
            Object otherWrapped = ((OutputConfigurationPlaceholderImpl) other).wrapped;
            return Objects.equals(this.wrapped, otherWrapped);
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    /**
     * Its constructor throws, so no instance is built; the fields give the base accessors a type
     * to cast to.
     */
    public static final class OutputConfigurationPlaceholderState {
        public String physicalCameraId;
        public boolean surfaceSharingEnabled;

        public OutputConfigurationPlaceholderState() {
            throw null;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof OutputConfigurationPlaceholderImpl.OutputConfigurationPlaceholderState)) {
                return false;
            } else {
                ((OutputConfigurationPlaceholderImpl.OutputConfigurationPlaceholderState) other).getClass();
                throw null;
            }
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }
}
