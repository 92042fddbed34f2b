/*
 * Singleton ValueSupplier returning zzb() of the ya_2 from xa_2.b.a.zza(); reading
 * ConfigRegistry.entries first forces ConfigRegistry's class initialization.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.xa_2;
import com.google.android.gms.internal.measurement.ya_2;

import java.util.List;

public final class ConfigValueSupplierY implements ValueSupplier {
   public static final ConfigValueSupplierY INSTANCE = new ConfigValueSupplierY();

   @Override
   public final Object get() {
      List localList = ConfigRegistry.entries;
      return ((ya_2)xa_2.b.a.zza()).zzb();
   }
}
