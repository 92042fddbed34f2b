package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class IntFlagSupplier implements ValueSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = ConfigRegistry.entries;
        // The cast to int keeps only values within int range intact.
        return (int) s9_2.b.zza().b();
    }
}
