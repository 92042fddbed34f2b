/*
 * A flags object with one flag, zzb, fixed at true. la_2 hands out its single instance.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link la_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class ma_2 {

  /** Read by RateConfigSupplier (ConfigRegistry settingW0). */
  public final boolean zzb() {
    return true;
  }
}
