/*
 * Each get returns the value produced by a static holder's accessor chain, uncached; the class
 * keeps no fields besides its shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.ia_2;

import java.util.List;

public final class ExperimentIdsSupplier implements ValueSupplier {
    public static final ExperimentIdsSupplier INSTANCE = new ExperimentIdsSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return ((ia_2) ha_2.b.a.zza()).zzc();
    }
}
