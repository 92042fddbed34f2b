/*
 * Supplies, through a shared singleton, the value that q() returns on the object given by
 * s9_2.b.zza(), returned as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class BoolFlagSupplier implements ValueSupplier {
    public static final BoolFlagSupplier instance = new BoolFlagSupplier();

    @Override
    public final Object get() {
        List flags = ConfigRegistry.entries;
        return s9_2.b.zza().q();
    }
}
