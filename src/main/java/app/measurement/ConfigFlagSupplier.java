package app.measurement;

import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class ConfigFlagSupplier implements ValueSupplier {
    public static final ConfigFlagSupplier INSTANCE = new ConfigFlagSupplier();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized first.
        List flags = ConfigRegistry.entries;
        // Each call reads the current value, and nothing is cached here.
        return nb_2.b.zza().zze();
    }
}
