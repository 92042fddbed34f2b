package app.measurement;

import com.google.android.gms.internal.measurement.gb_2;
import com.google.android.gms.internal.measurement.hb_2;

import java.util.List;

/**
 * Supplier that returns an option value read from the measurement options.
 */
public final class ConfigProvider implements ValueSupplier {
    /** Singleton instance used by consumers. */
    public static final ConfigProvider instance = new ConfigProvider();

    @Override
    public final Object get() {
        // Touches the registry so that its static state is initialized first.
        List entries = ConfigRegistry.entries;
        // Returned as-is, unlike the integer suppliers. Callers receive whatever zza() yields and
        // must cast it themselves.
        return ((hb_2) gb_2.b.a.zza()).zza();
    }
}
