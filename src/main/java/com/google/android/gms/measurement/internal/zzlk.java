package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.measurement.UserAttributeCreator;

/**
 * The measurement SDK's parcel of one user property (R8 name kept, as the tree's measurement code
 * names it). Its value is one of a long (d), a string (e) or a double (u); UserAttributeCreator
 * reads and writes it.
 */
public final class zzlk extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zzlk> CREATOR = new UserAttributeCreator();

  public final int a;
  public final String b;
  public final long c;
  public final Long d;
  public final String e;
  public final String t;
  public final Double u;

  /** Version 1 parcels carried a double value as a float (field 5). */
  public zzlk(int version, String name, long timestamp, Long longValue, Float floatValue,
      String stringValue, String origin, Double doubleValue) {
    this.a = version;
    this.b = name;
    this.c = timestamp;
    this.d = longValue;
    if (version == 1) {
      this.u = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
    } else {
      this.u = doubleValue;
    }
    this.e = stringValue;
    this.t = origin;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    UserAttributeCreator.writeUserAttribute(this, parcel);
  }
}
