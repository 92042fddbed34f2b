/*
 * Returns on every get the result of a static holder's accessor, keeping no state, so the shared
 * INSTANCE serves every caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class ServiceConfigSupplier implements ValueSupplier {
    public static final ServiceConfigSupplier INSTANCE = new ServiceConfigSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return s9_2.b.zza().zze();
    }
}
