/*
 * A flags object with one flag, zzb, fixed at true. ra_2's source hands out its single instance.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link ra_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class sa_2 {

  /** Read by SecondaryFlagSupplier (ConfigRegistry settingF0). */
  public final boolean zzb() {
    return true;
  }
}
