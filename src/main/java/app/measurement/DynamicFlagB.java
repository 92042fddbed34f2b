/*
 * Singleton ValueSupplier whose get() returns a value read through the measurement library's
 * internal flag classes.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ad_2;
import com.google.android.gms.internal.measurement.bd_2;

import java.util.List;

public final class DynamicFlagB implements ValueSupplier
{
    /**
     * Created once during class initialization and shared by all callers.
     */
    public static final DynamicFlagB INSTANCE;

    @Override
    public final Object get() {
        // Loads the flag registry before reading the value.
        final List flags = ConfigRegistry.entries;
        return ((bd_2)ad_2.b.a.zza()).zza();
    }

    static
    {
        INSTANCE = new DynamicFlagB();
    }
}
