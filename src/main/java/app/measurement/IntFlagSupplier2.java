/*
 * Supplies, through a shared singleton, the result of s() on s9_2.b.zza(), cast to int and boxed
 * as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class IntFlagSupplier2 implements ValueSupplier {
    public static final IntFlagSupplier2 instance = new IntFlagSupplier2();

    @Override
    public final Object get() {
        List flags = ConfigRegistry.entries;
        return (int) s9_2.b.zza().s();
    }
}
