/*
 * A stateless flags object whose one flag returns false on every call, whoever reads it.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flags of the measurement SDK, read through {@link db_2}. No phenotype
 * service overrides them here, so each flag reads its default.
 */
public final class eb_2 {

  /** Read by EventConfigSupplier (ConfigRegistry settingA0). */
  public final boolean zza() {
    return false;
  }
}
