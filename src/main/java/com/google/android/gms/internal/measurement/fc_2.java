/*
 * Unlike the other holders, this one has zza return its flags object directly rather than through
 * a supplier.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.zza()} gives its flags.
 * No phenotype service overrides them here, so each flag reads its default.
 */
public final class fc_2 {

  public static final fc_2 b = new fc_2();

  /**
   * Created once with the holder, so every zza call returns this same Flags instance.
   */
  private final Flags flags = new Flags();

  public final Flags zza() {
    return flags;
  }

  /** The flags, each at its default. */
  public static final class Flags {
    /** Read by ClientFlagSupplier (ConfigRegistry settingK0). */
    public final boolean zzd() {
      return false;
    }
  }
}
