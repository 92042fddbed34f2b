/*
 * Singleton ValueSupplier returning zzc() of the mc_2 from lc_2.b.a.zza(); reading
 * ConfigRegistry.entries first forces ConfigRegistry's class initialization.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mc_2;

import java.util.List;

public final class ConfigValueSupplierC implements ValueSupplier {
   public static final ConfigValueSupplierC INSTANCE = new ConfigValueSupplierC();

   @Override
   public final Object get() {
      List localList = ConfigRegistry.entries;
      return ((mc_2)lc_2.b.a.zza()).zzc();
   }
}
