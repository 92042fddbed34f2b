/*
 * A supplier interface; each holder's lambda implements it by returning its flags.
 */
package com.google.android.gms.internal.measurement;

/** Supplies a flag holder's flags object (the SDK's memoized supplier, read through zza()). */
public interface FlagSource {

  Object zza();
}
