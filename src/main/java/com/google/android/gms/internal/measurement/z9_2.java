/*
 * A flags object with two flags, zzb and zzc, both fixed at true. y9_2's source hands out its
 * single instance.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link y9_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class z9_2 {

  /** Read by ThresholdSupplier (ConfigRegistry settingG0). */
  public final boolean zzb() {
    return true;
  }

  /** Read by CountConfigSupplier (ConfigRegistry settingH0). */
  public final boolean zzc() {
    return true;
  }
}
