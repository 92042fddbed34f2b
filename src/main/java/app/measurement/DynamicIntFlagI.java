/*
 * Singleton ValueSupplier whose get() returns a setting from the measurement library's flag
 * classes, cast to int and boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class DynamicIntFlagI implements ValueSupplier
{
    public static final DynamicIntFlagI INSTANCE;

    @Override
    public final Object get() {
        // Loads the flag registry before reading the value.
        final List flags = ConfigRegistry.entries;
        return (int)s9_2.b.zza().zzi();
    }

    static
    {
        INSTANCE = new DynamicIntFlagI();
    }
}
