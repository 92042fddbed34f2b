package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

/**
 * Supplier that returns an integer option read from the measurement options.
 */
public final class SampleRateProvider implements ValueSupplier {
    /** Singleton instance used by consumers. */
    public static final SampleRateProvider instance = new SampleRateProvider();

    /** Retrieve the value from the options service. */
    @Override
    public final Object get() {
        // Touches the registry so that its static state is initialized first.
        List entries = ConfigRegistry.entries;
        // Same narrowing as EventLimitProvider, but it reads x() rather than t(); a value outside
        // int range is not kept unchanged.
        return Integer.valueOf((int) s9_2.b.zza().x());
    }
}
