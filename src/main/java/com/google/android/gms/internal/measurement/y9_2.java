/*
 * A single static holder whose flag source a always hands back the same z9_2 object.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link z9_2}).
 */
public final class y9_2 {

  public static final y9_2 b = new y9_2();

  private final z9_2 flags = new z9_2();

  public final FlagSource a = () -> flags;
}
