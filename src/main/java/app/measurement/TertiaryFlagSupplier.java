/*
 * Returns a flag value fetched afresh through static holders on every get, with nothing cached,
 * exposed through one shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.bb_2;

import java.util.List;

public final class TertiaryFlagSupplier implements ValueSupplier {

  public static final TertiaryFlagSupplier INSTANCE = new TertiaryFlagSupplier();

  @Override
  public final Object get() {
    // Reading the registry makes sure it is initialized first.
    List entries = ConfigRegistry.entries;
    return ((bb_2) ab_2.b.a.zza()).zzb();
  }
}
