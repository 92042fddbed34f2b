/*
 * A single static holder whose flag source a always hands back the same mc_2 object.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link mc_2}).
 */
public final class lc_2 {

  public static final lc_2 b = new lc_2();

  private final mc_2 flags = new mc_2();

  public final FlagSource a = () -> flags;
}
