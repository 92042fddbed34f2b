/*
 * A single static holder whose flag source a always hands back the same sa_2 object.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link sa_2}).
 */
public final class ra_2 {

  public static final ra_2 b = new ra_2();

  private final sa_2 flags = new sa_2();

  public final FlagSource a = () -> flags;
}
