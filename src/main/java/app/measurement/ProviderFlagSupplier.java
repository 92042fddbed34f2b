/*
 * Singleton ValueSupplier, shared through INSTANCE, whose get() returns ea_2.b.a.zza(), cast to
 * fa_2, then zzb(), on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.fa_2;

public final class ProviderFlagSupplier implements ValueSupplier
{
    public static final ProviderFlagSupplier INSTANCE = new ProviderFlagSupplier();

    @Override
    public final Object get()
    {
        return ((fa_2) ea_2.b.a.zza()).zzb();
    }
}
