/*
 * Provides a ValueSupplier singleton, INSTANCE, whose get() reads ConfigRegistry.entries and then
 * returns the zzc() result of the bb_2 obtained from ab_2.b.a.zza().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.bb_2;

import java.util.List;

public final class ClientConfigSupplier implements ValueSupplier {
    public static final ClientConfigSupplier INSTANCE = new ClientConfigSupplier();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = ConfigRegistry.entries;
        return ((bb_2) ab_2.b.a.zza()).zzc();
    }
}
