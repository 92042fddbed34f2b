package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class PrimaryFlagSupplier implements ValueSupplier {

  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final PrimaryFlagSupplier INSTANCE = new PrimaryFlagSupplier();

  @Override
  public final Object get() {
    // Reading the registry makes sure it is initialized first.
    List entries = ConfigRegistry.entries;
    return s9_2.b.zza().zzp();
  }
}
