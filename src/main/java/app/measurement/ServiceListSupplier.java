/*
 * Returns, per get, a static holder's accessor result without caching, so one shared stateless
 * INSTANCE serves all callers.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class ServiceListSupplier implements ValueSupplier {
    public static final ServiceListSupplier INSTANCE = new ServiceListSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return s9_2.b.zza().u();
    }
}
