/*
 * A single static holder whose flag source a always hands back the same hb_2 object.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link hb_2}).
 */
public final class gb_2 {

  public static final gb_2 b = new gb_2();

  private final hb_2 flags = new hb_2();

  public final FlagSource a = () -> flags;
}
