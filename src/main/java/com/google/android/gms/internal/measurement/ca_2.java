/*
 * A stateless flags object whose one flag returns true on every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link ba_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class ca_2 {

  /** Read by DynamicFlagC (ConfigRegistry settingE0). */
  public final boolean zzb() {
    return true;
  }
}
