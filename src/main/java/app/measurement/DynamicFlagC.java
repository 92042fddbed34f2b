/*
 * Singleton ValueSupplier whose get() returns a value read through the measurement library's
 * internal flag classes.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;

import java.util.List;

public final class DynamicFlagC implements ValueSupplier
{
    /**
     * Created once during class initialization and shared by all callers.
     */
    public static final DynamicFlagC INSTANCE;

    @Override
    public final Object get() {
        // Loads the flag registry before reading the value.
        final List flags = ConfigRegistry.entries;
        return ((ca_2)ba_2.b.a.zza()).zzb();
    }

    static
    {
        INSTANCE = new DynamicFlagC();
    }
}
