/*
 * Singleton ValueSupplier, shared through INSTANCE, whose get() returns the value of
 * s9_2.b.zza().zzb() on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class SdkFlagSupplier implements ValueSupplier
{
    public static final SdkFlagSupplier INSTANCE = new SdkFlagSupplier();

    @Override
    public final Object get()
    {
        List entries = ConfigRegistry.entries;
        return s9_2.b.zza().zzb();
    }
}
