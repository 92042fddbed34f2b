/*
 * Supplies one config value on request: get() casts the object from lc_2.b.a.zza() to mc_2 and
 * returns its zzb() result.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mc_2;

import java.util.List;

public final class AppConfigSupplier implements ValueSupplier {
  public static final AppConfigSupplier INSTANCE = new AppConfigSupplier();
  
  @Override
  public final Object get() {
    List entries = ConfigRegistry.entries;
    return ((mc_2)lc_2.b.a.zza()).zzb();
  }
}
