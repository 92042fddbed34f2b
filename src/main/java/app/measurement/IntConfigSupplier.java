/*
 * Supplies a configuration value on demand: get() reads ConfigRegistry.entries, which makes sure
 * that class is initialized, then casts s9_2.b.zza().zzh() to int and boxes it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class IntConfigSupplier implements ValueSupplier {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return Integer.valueOf((int) s9_2.b.zza().zzh());
    }
}
