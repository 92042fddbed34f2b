/*
 * A single shared instance holds one flags object, and its supplier returns that same object on
 * every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link bb_2}).
 */
public final class ab_2 {

  public static final ab_2 b = new ab_2();

  private final bb_2 flags = new bb_2();

  public final FlagSource a = () -> flags;
}
