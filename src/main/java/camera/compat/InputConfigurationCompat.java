/*
 * Version-aware holder for a camera2 InputConfiguration. wrap returns null for null input.
 * Otherwise it wraps the configuration in InputConfigurationApi31 on API 31 and up, or in the base
 * InputConfigurationImpl below that. Both delegate equality, hashing and text to the
 * configuration, and the outer class forwards its own equals, hashCode and toString to the impl,
 * so two compat objects are equal when their configurations are.
 */
package camera.compat;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class InputConfigurationCompat {
    /**
     * Declared as the wrapper interface, while the only constructor takes the concrete impl.
     */
    public final InputConfigurationWrapper impl;

    public InputConfigurationCompat(@NonNull InputConfigurationImpl impl) {
        this.impl = impl;
    }

    /**
     * Example: on an API 33 device a non-null configuration goes to InputConfigurationApi31, and
     * on API 29 to InputConfigurationImpl; null input gives null rather than an empty wrapper.
     */
    public static InputConfigurationCompat wrap(InputConfiguration configuration) {
        if (configuration == null) {
            return null;
        } else if (Build.VERSION.SDK_INT >= 31) {
            return new InputConfigurationCompat(new InputConfigurationCompat.InputConfigurationApi31(configuration));
        } else {
            return new InputConfigurationCompat(new InputConfigurationImpl(configuration));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof InputConfigurationCompat)) {
            return false;
        } else {
            InputConfigurationWrapper otherImpl = ((InputConfigurationCompat) other).impl;
            // The impl's equals accepts any InputConfigurationWrapper, so compat objects built
            // with different impl classes still match when their configurations are equal.
            return this.impl.equals(otherImpl);
        }
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    @NonNull
    public final String toString() {
        return this.impl.toString();
    }

    public interface InputConfigurationWrapper {
        InputConfiguration getConfiguration();
    }

    /**
     * Adds no behavior; it only gives API 31 and up a type of its own.
     */
    public static final class InputConfigurationApi31 extends InputConfigurationCompat.InputConfigurationImpl {
        public InputConfigurationApi31(@NonNull InputConfiguration configuration) {
            super(configuration);
        }
    }

    public static class InputConfigurationImpl implements InputConfigurationCompat.InputConfigurationWrapper {
        public final InputConfiguration configuration;

        public InputConfigurationImpl(@NonNull InputConfiguration configuration) {
            this.configuration = configuration;
        }

        @Override
        public final InputConfiguration getConfiguration() {
            return this.configuration;
        }

        @Override
        public final boolean equals(Object other) {
            // Accepts any InputConfigurationWrapper, not only this class, and compares the
            // configurations with Objects.equals.
            if (!(other instanceof InputConfigurationCompat.InputConfigurationWrapper)) {
                return false;
            } else {
                InputConfiguration otherConfiguration = ((InputConfigurationCompat.InputConfigurationWrapper) other).getConfiguration();
                return Objects.equals(this.configuration, otherConfiguration);
            }
        }

        @Override
        public final int hashCode() {
            // Relies on the configuration being non-null, as the constructor's NonNull parameter
            // requires.
            return this.configuration.hashCode();
        }

        @Override
        @NonNull
        public final String toString() {
            return this.configuration.toString();
        }
    }
}
