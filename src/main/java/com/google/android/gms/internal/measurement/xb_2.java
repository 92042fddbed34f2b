/*
 * A flags object with one flag, zza, fixed at true. wb_2's source hands out its single instance.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link wb_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class xb_2 {

  /** Read by ProtoFlagSupplier (ConfigRegistry settingM0). */
  public final boolean zza() {
    return true;
  }
}
