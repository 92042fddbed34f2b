/*
 * A ValueSupplier singleton whose get() returns the o() result of the object from s9_2.b.zza().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.List;

public final class ConfigListSupplier implements ValueSupplier {
  public static final ConfigListSupplier INSTANCE = new ConfigListSupplier();
  
  @Override
  public final Object get() {
    List entries = ConfigRegistry.entries;
    return s9_2.b.zza().o();
  }
}
