/*
 * Returns, on each get, the current result of a static holder's accessor chain without caching it;
 * INSTANCE is the one shared object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.oc_2;
import com.google.android.gms.internal.measurement.pc_2;

import java.util.List;

public final class ConfigIdsSupplier implements ValueSupplier {
    public static final ConfigIdsSupplier INSTANCE = new ConfigIdsSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return ((pc_2) oc_2.b.a.zza()).zzc();
    }
}
