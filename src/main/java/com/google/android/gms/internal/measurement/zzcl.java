package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * The measurement SDK's initialization parameters (R8 name kept, as the tree's measurement code
 * names it): the values a host hands the measurement at start-up, read once into ConfigSnapshot.
 */
public final class zzcl {

  public final long a;
  public final long b;
  public final boolean c;
  public final String d;
  public final String e;
  public final String t;
  public final Bundle u;
  public final String v;

  public zzcl(long a, long b, boolean c, String d, String e, String t, Bundle u, String v) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.t = t;
    this.u = u;
    this.v = v;
  }
}
