/*
 * A flags object with one flag, zza, which is the constant false on every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link gb_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class hb_2 {

  /** Read by ConfigProvider (ConfigRegistry settingB0). */
  public final boolean zza() {
    return false;
  }
}
