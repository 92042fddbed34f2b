package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * R8-renamed parcel codec of the measurement SDK's binder calls: {@code a} is its class loader,
 * {@code c} writes a parcelable argument after a presence flag (1, or 0 for null).
 */
public final class g0_2 {

  public static final ClassLoader a = g0_2.class.getClassLoader();

  private g0_2() {}

  public static void c(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }
}
