/*
 * Supplies, through a shared singleton, zza() of the object from wb_2.b.a.zza(), which is first
 * cast to xb_2 and throws ClassCastException if it is another type.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.wb_2;
import com.google.android.gms.internal.measurement.xb_2;

import java.util.List;

public final class ProtoFlagSupplier implements ValueSupplier {
    public static final ProtoFlagSupplier instance = new ProtoFlagSupplier();

    @Override
    public final Object get() {
        List flags = ConfigRegistry.entries;
        return ((xb_2) wb_2.b.a.zza()).zza();
    }
}
