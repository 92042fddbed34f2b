/*
 * A single static holder whose flag source a always hands back the same ia_2 object.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link ia_2}).
 */
public final class ha_2 {

  public static final ha_2 b = new ha_2();

  private final ia_2 flags = new ia_2();

  public final FlagSource a = () -> flags;
}
