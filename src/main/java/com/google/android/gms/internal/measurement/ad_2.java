/*
 * A single shared instance holds one flags object, and its supplier returns that same object on
 * every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link bd_2}).
 */
public final class ad_2 {

  public static final ad_2 b = new ad_2();

  private final bd_2 flags = new bd_2();

  public final FlagSource a = () -> flags;
}
