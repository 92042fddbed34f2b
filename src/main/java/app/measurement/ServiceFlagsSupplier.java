/*
 * Each get hands back what a static holder's accessor returns, uncached; the single shared
 * INSTANCE holds no state.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class ServiceFlagsSupplier implements ValueSupplier {
    public static final ServiceFlagsSupplier INSTANCE = new ServiceFlagsSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return s9_2.b.zza().zzl();
    }
}
