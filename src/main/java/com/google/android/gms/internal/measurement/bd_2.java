/*
 * A stateless flags object whose one flag returns false on every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link ad_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class bd_2 {

  /** Read by DynamicFlagB (ConfigRegistry settingD0). */
  public final boolean zza() {
    return false;
  }
}
