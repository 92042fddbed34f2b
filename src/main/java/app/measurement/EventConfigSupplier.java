/*
 * A ValueSupplier singleton whose get() casts the object from db_2.b.a.zza() to eb_2 and returns
 * its zza() result.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.db_2;
import com.google.android.gms.internal.measurement.eb_2;

import java.util.List;

public final class EventConfigSupplier implements ValueSupplier {
  public static final EventConfigSupplier INSTANCE = new EventConfigSupplier();
  
  @Override
  public final Object get() {
    List entries = ConfigRegistry.entries;
    return ((eb_2)db_2.b.a.zza()).zza();
  }
}
