/*
 * Supplies a configuration value on demand: get() returns zzb() of the ma_2 object from
 * la_2.b.a.zza(), and does not read ConfigRegistry.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.ma_2;

public final class RateConfigSupplier implements ValueSupplier {
    public static final RateConfigSupplier INSTANCE = new RateConfigSupplier();

    @Override
    public final Object get() {
        return ((ma_2) la_2.b.a.zza()).zzb();
    }
}
