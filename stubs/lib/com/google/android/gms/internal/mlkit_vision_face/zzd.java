/*
 * Stand-in for ML Kit face detection's internal parcel zzd (com.google.android.gms.internal.mlkit_vision_face.zzd);
 * play-services-mlkit-face-detection is not served. A contour of the legacy face API, carried in a face (zzf); the app reads none of its fields.
 * It writes an empty SafeParcelable object and reads one back, skipping any fields it holds.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzd extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzd> CREATOR = new Parcelable.Creator<zzd>() {
    @Override
    public zzd createFromParcel(Parcel source) {
      int end = SafeParcelReader.validateObjectHeader(source);
      while (source.dataPosition() < end) {
        SafeParcelReader.skipUnknownField(source, source.readInt());
      }
      SafeParcelReader.ensureAtEnd(source, end);
      return new zzd();
    }

    @Override
    public zzd[] newArray(int size) {
      return new zzd[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
  }
}
