package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.measurement.BundleCreator;

/**
 * The measurement SDK's parcel of an event's parameters (R8 name kept, as the tree's measurement
 * code names it): one Bundle, sent as field 2.
 */
public final class zzas extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zzas> CREATOR = new BundleCreator();

  public final Bundle a;

  public zzas(Bundle bundle) {
    this.a = bundle;
  }

  /** A copy of the parameters, so the caller's changes do not reach this parcel. */
  public final Bundle O0() {
    return new Bundle(this.a);
  }

  @Override
  public final String toString() {
    return String.valueOf(this.a);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 2, O0(), false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
