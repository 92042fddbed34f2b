/*
 * Supplies, through a shared singleton, the result of zzk() on the object s9_2.b.zza() returns.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class StringFlagSupplier implements ValueSupplier {
    public static final StringFlagSupplier instance = new StringFlagSupplier();

    @Override
    public final Object get() {
        List flags = ConfigRegistry.entries;
        return s9_2.b.zza().zzk();
    }
}
