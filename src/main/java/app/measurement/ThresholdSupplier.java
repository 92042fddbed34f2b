/*
 * Supplies a configuration value on demand: get() reads ConfigRegistry.entries, which makes sure
 * that class is initialized, then returns zzb() of the z9_2 object from y9_2.b.a.zza().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.List;

public final class ThresholdSupplier implements ValueSupplier {
    public static final ThresholdSupplier INSTANCE = new ThresholdSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return ((z9_2) y9_2.b.a.zza()).zzb();
    }
}
