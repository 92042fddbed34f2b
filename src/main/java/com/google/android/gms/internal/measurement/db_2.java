/*
 * A single shared instance holds one flags object, and its supplier returns that same object on
 * every call.
 */
package com.google.android.gms.internal.measurement;

/**
 * R8-renamed phenotype flag holder of the measurement SDK: {@code b.a.zza()} gives its flags
 * ({@link eb_2}).
 */
public final class db_2 {

  public static final db_2 b = new db_2();

  private final eb_2 flags = new eb_2();

  public final FlagSource a = () -> flags;
}
