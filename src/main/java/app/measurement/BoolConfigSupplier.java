/*
 * Supplies a configuration value on demand: get() reads ConfigRegistry.entries, which makes sure
 * that class is initialized, then returns nb_2.b.zza().zza().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class BoolConfigSupplier implements ValueSupplier {
    public static final BoolConfigSupplier INSTANCE = new BoolConfigSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return nb_2.b.zza().zza();
    }
}
