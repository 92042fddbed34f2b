/*
 * Supplies a flag value on each get call by reading it through a chain of static holders, with no
 * caching; callers share the single INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.sa_2;

import java.util.List;

public final class SecondaryFlagSupplier implements ValueSupplier {

  public static final SecondaryFlagSupplier INSTANCE = new SecondaryFlagSupplier();

  @Override
  public final Object get() {
    // Reading the registry makes sure it is initialized first.
    List entries = ConfigRegistry.entries;
    return ((sa_2) ra_2.b.a.zza()).zzb();
  }
}
