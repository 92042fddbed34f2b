/*
 * Stateless fixed answers, one true and one false; every read of either flag gives the same value
 * on every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link ab_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class bb_2 {

  /** Read by TertiaryFlagSupplier (ConfigRegistry settingS0). */
  public final boolean zzb() {
    return true;
  }

  /** Read by ClientConfigSupplier (ConfigRegistry settingT0). */
  public final boolean zzc() {
    return false;
  }
}
