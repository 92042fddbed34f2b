/*
 * A single static holder b hands out, through zza, one nested Flags object whose only flag, zzb,
 * is fixed at true.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.zza()} gives its flags.
 * No phenotype service overrides them here, so each flag reads its default.
 */
public final class oa_2 {

  public static final oa_2 b = new oa_2();

  private final Flags flags = new Flags();

  /**
   * This is always the same instance, because flags is final and set only once.
   */
  public final Flags zza() {
    return flags;
  }

  /** The flags, each at its default. */
  public static final class Flags {
    /** Read by DynamicFlagL (ConfigRegistry settingR0). */
    public final boolean zzb() {
      return true;
    }
  }
}
