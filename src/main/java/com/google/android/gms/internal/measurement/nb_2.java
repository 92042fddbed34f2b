/*
 * A single static holder b whose zza returns the same nested Flags object every time. Each flag
 * method returns a fixed constant.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.zza()} gives its flags.
 * No phenotype service overrides them here, so each flag reads its default.
 */
public final class nb_2 {

  public static final nb_2 b = new nb_2();

  private final Flags flags = new Flags();

  /**
   * No copy is made: every caller shares the one Flags instance created with the holder.
   */
  public final Flags zza() {
    return flags;
  }

  /** The flags, each at its default. */
  public static final class Flags {
    /** Read by BoolConfigSupplier (ConfigRegistry pageSize). */
    public final double zza() {
      return -3.0;
    }

    /** Read by ConfigFlagSupplier (ConfigRegistry sentinelLong). */
    public final boolean zze() {
      return false;
    }
  }
}
