/*
 * A single shared instance holds one flags object, and its supplier returns that same object on
 * every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link ca_2}).
 */
public final class ba_2 {

  public static final ba_2 b = new ba_2();

  private final ca_2 flags = new ca_2();

  public final FlagSource a = () -> flags;
}
