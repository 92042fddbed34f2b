/*
 * A flags object with one flag, zzc, fixed at false. ha_2 hands out its single instance.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link ha_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class ia_2 {

  /** Read by ExperimentIdsSupplier (ConfigRegistry settingW). */
  public final boolean zzc() {
    return false;
  }
}
