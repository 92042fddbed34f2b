package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The measurement SDK's parcel of one event (R8 name kept, as the tree's measurement code names
 * it): name (field 2), parameters (3), origin (4) and timestamp in ms (5).
 */
public final class zzau extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zzau> CREATOR = new Parcelable.Creator<zzau>() {
    @Override
    public zzau createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      zzas params = null;
      String origin = null;
      long timestamp = 0L;
      while (parcel.dataPosition() < end) {
        int header = SafeParcelReader.readHeader(parcel);
        switch (SafeParcelReader.getFieldId(header)) {
          case 2:
            name = SafeParcelReader.createString(parcel, header);
            break;
          case 3:
            params = SafeParcelReader.createParcelable(parcel, header, zzas.CREATOR);
            break;
          case 4:
            origin = SafeParcelReader.createString(parcel, header);
            break;
          case 5:
            timestamp = SafeParcelReader.readLong(parcel, header);
            break;
          default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzau(name, params, origin, timestamp);
    }

    @Override
    public zzau[] newArray(int size) {
      return new zzau[size];
    }
  };

  public final String a;
  public final zzas b;
  public final String c;
  public final long d;

  public zzau(String name, zzas params, String origin, long timestamp) {
    this.a = name;
    this.b = params;
    this.c = origin;
    this.d = timestamp;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, this.a, false);
    SafeParcelWriter.writeParcelable(parcel, 3, this.b, flags, false);
    SafeParcelWriter.writeString(parcel, 4, this.c, false);
    SafeParcelWriter.writeLong(parcel, 5, this.d);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
