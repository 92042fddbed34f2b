/*
 * A single static holder whose flag source a always hands back the same ma_2 object.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link ma_2}).
 */
public final class la_2 {

  public static final la_2 b = new la_2();

  private final ma_2 flags = new ma_2();

  public final FlagSource a = () -> flags;
}
