/*
 * Singleton ValueSupplier whose get() returns a value read from the measurement library's internal
 * flag classes, created once at class initialization.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.oa_2;

import java.util.List;

public final class DynamicFlagL implements ValueSupplier
{
    public static final DynamicFlagL INSTANCE;

    @Override
    public final Object get() {
        // Loads the flag registry before reading the value.
        final List flags = ConfigRegistry.entries;
        return oa_2.b.zza().zzb();
    }

    static
    {
        INSTANCE = new DynamicFlagL();
    }
}
