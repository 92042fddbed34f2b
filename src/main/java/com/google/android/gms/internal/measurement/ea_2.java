/*
 * A single shared instance holds one flags object, and its supplier returns that same object on
 * every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link fa_2}).
 */
public final class ea_2 {

  public static final ea_2 b = new ea_2();

  private final fa_2 flags = new fa_2();

  public final FlagSource a = () -> flags;
}
