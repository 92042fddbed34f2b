/*
 * Singleton ValueSupplier, shared through INSTANCE, whose get() returns the value of
 * fc_2.b.zza().zzd() afresh on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fc_2;

import java.util.List;

public final class ClientFlagSupplier implements ValueSupplier
{
    public static final ClientFlagSupplier INSTANCE = new ClientFlagSupplier();

    @Override
    public final Object get()
    {
        List entries = ConfigRegistry.entries;
        return fc_2.b.zza().zzd();
    }
}
