/*
 * Supplies, on every get, the result of a static holder's accessor chain, with no caching and no
 * state besides the shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.qb_2;
import com.google.android.gms.internal.measurement.rb_2;

import java.util.List;

public final class QualityFlagsSupplier implements ValueSupplier {
    public static final QualityFlagsSupplier INSTANCE = new QualityFlagsSupplier();

    @Override
    public final Object get() {
        List list = ConfigRegistry.entries;
        return ((rb_2) qb_2.b.a.zza()).zza();
    }
}
