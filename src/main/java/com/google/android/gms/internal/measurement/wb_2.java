/*
 * A single static holder whose flag source a always hands back the same xb_2 object.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link xb_2}).
 */
public final class wb_2 {

  public static final wb_2 b = new wb_2();

  private final xb_2 flags = new xb_2();

  public final FlagSource a = () -> flags;
}
