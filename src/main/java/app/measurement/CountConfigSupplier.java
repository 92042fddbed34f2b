/*
 * Supplies a configuration value on demand: get() reads ConfigRegistry.entries, which makes sure
 * that class is initialized, then returns zzc() of the z9_2 object from y9_2.b.a.zza().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.List;

public final class CountConfigSupplier implements ValueSupplier {
    public static final CountConfigSupplier INSTANCE = new CountConfigSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return ((z9_2) y9_2.b.a.zza()).zzc();
    }
}
