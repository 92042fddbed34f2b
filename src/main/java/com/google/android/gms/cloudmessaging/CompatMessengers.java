/*
 * Gives static access to a package-private field, which works only because this class sits in the
 * same package. The class is never instantiated.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Messenger;

/**
 * Reads the Messenger that play-services-cloud-messaging's parcelled messenger wrapper ({@link
 * zzd}) holds; the library keeps that field package-private.
 */
public final class CompatMessengers {

  public static Messenger messengerOf(zzd compat) {
    // A null compat throws NullPointerException here.
    return compat.zza;
  }

  private CompatMessengers() {}
}
