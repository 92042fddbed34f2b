/*
 * Singleton ValueSupplier returning zzb() of the vc_2 from uc_2.b.a.zza(); reading
 * ConfigRegistry.entries first forces ConfigRegistry's class initialization.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.uc_2;
import com.google.android.gms.internal.measurement.vc_2;

import java.util.List;

public final class ConfigValueSupplierB implements ValueSupplier {
   public static final ConfigValueSupplierB INSTANCE = new ConfigValueSupplierB();

   @Override
   public final Object get() {
      List localList = ConfigRegistry.entries;
      return ((vc_2)uc_2.b.a.zza()).zzb();
   }
}
