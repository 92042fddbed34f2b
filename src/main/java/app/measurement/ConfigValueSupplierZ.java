/*
 * Singleton ValueSupplier returning s9_2.b.zza().z(); reading ConfigRegistry.entries first forces
 * ConfigRegistry's class initialization.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class ConfigValueSupplierZ implements ValueSupplier {
   public static final ConfigValueSupplierZ INSTANCE = new ConfigValueSupplierZ();

   @Override
   public final Object get() {
      List localList = ConfigRegistry.entries;
      return s9_2.b.zza().z();
   }
}
