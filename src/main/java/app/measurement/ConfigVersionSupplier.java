/*
 * Hands back, on every get, what a static holder's accessor chain returns, holding no state so the
 * shared INSTANCE serves all callers.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.oc_2;
import com.google.android.gms.internal.measurement.pc_2;

import java.util.List;

public final class ConfigVersionSupplier implements ValueSupplier {
    public static final ConfigVersionSupplier INSTANCE = new ConfigVersionSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return ((pc_2) oc_2.b.a.zza()).zzb();
    }
}
