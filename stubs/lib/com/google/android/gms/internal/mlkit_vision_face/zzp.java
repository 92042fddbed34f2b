/*
 * Stand-in for ML Kit face detection's internal parcel zzp (com.google.android.gms.internal.mlkit_vision_face.zzp);
 * play-services-mlkit-face-detection is not served. The frame metadata the legacy face detector is called with; the app sets none of its fields.
 * It writes an empty SafeParcelable object and reads one back, skipping any fields it holds.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzp extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzp> CREATOR = new Parcelable.Creator<zzp>() {
    @Override
    public zzp createFromParcel(Parcel source) {
      int end = SafeParcelReader.validateObjectHeader(source);
      while (source.dataPosition() < end) {
        SafeParcelReader.skipUnknownField(source, source.readInt());
      }
      SafeParcelReader.ensureAtEnd(source, end);
      return new zzp();
    }

    @Override
    public zzp[] newArray(int size) {
      return new zzp[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
  }
}
