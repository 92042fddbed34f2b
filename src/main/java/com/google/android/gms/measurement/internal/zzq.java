package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import app.measurement.UserPropertyCreator;

/**
 * The measurement SDK's parcel of the app's metadata sent with each service call (R8 name kept,
 * as the tree's measurement code names it). Fields 2 to 29 (no 17 or 20), in the order
 * UserPropertyCreator reads them; J (field 25) is the consent setting.
 */
public final class zzq extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zzq> CREATOR = new UserPropertyCreator();

  public final String a;
  public final String b;
  public final String c;
  public final String d;
  public final long e;
  public final long t;
  public final String u;
  public final boolean v;
  public final boolean w;
  public final long x;
  public final String y;
  public final long z;
  public final long A;
  public final int B;
  public final boolean C;
  public final boolean D;
  public final String E;
  public final Boolean F;
  public final long G;
  public final List<String> H;
  public final String I;
  public final String J;
  public final String K;
  public final String L;
  public final boolean M;
  public final long N;

  public zzq(String a, String b, String c, String d, long e, long t, String u, boolean v,
      boolean w, long x, String y, long z, long A, int B, boolean C, boolean D, String E,
      Boolean F, long G, List<String> H, String I, String J, String K, String L, boolean M,
      long N) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, this.a, false);
    SafeParcelWriter.writeString(parcel, 3, this.b, false);
    SafeParcelWriter.writeString(parcel, 4, this.c, false);
    SafeParcelWriter.writeString(parcel, 5, this.d, false);
    SafeParcelWriter.writeLong(parcel, 6, this.e);
    SafeParcelWriter.writeLong(parcel, 7, this.t);
    SafeParcelWriter.writeString(parcel, 8, this.u, false);
    SafeParcelWriter.writeBoolean(parcel, 9, this.v);
    SafeParcelWriter.writeBoolean(parcel, 10, this.w);
    SafeParcelWriter.writeLong(parcel, 11, this.x);
    SafeParcelWriter.writeString(parcel, 12, this.y, false);
    SafeParcelWriter.writeLong(parcel, 13, this.z);
    SafeParcelWriter.writeLong(parcel, 14, this.A);
    SafeParcelWriter.writeInt(parcel, 15, this.B);
    SafeParcelWriter.writeBoolean(parcel, 16, this.C);
    SafeParcelWriter.writeBoolean(parcel, 18, this.D);
    SafeParcelWriter.writeString(parcel, 19, this.E, false);
    SafeParcelWriter.writeBooleanObject(parcel, 21, this.F, false);
    SafeParcelWriter.writeLong(parcel, 22, this.G);
    SafeParcelWriter.writeStringList(parcel, 23, this.H, false);
    SafeParcelWriter.writeString(parcel, 24, this.I, false);
    SafeParcelWriter.writeString(parcel, 25, this.J, false);
    SafeParcelWriter.writeString(parcel, 26, this.K, false);
    SafeParcelWriter.writeString(parcel, 27, this.L, false);
    SafeParcelWriter.writeBoolean(parcel, 28, this.M);
    SafeParcelWriter.writeLong(parcel, 29, this.N);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
