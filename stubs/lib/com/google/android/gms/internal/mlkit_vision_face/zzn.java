/*
 * Stand-in for ML Kit face detection's internal parcel zzn (com.google.android.gms.internal.mlkit_vision_face.zzn);
 * play-services-mlkit-face-detection is not served. A landmark of the legacy face API: position, type and a second int.
 * It writes its fields as a SafeParcelable in the field ids the app's FaceSizeCreator reads back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.FaceSizeCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzn extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzn> CREATOR = new FaceSizeCreator();

  public final float x;
  public final float y;
  public final int field1;
  public final int field4;

  public zzn(float x, float y, int field1, int field4) {
    this.x = x;
    this.y = y;
    this.field1 = field1;
    this.field4 = field4;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, field1);
    SafeParcelWriter.writeFloat(dest, 2, x);
    SafeParcelWriter.writeFloat(dest, 3, y);
    SafeParcelWriter.writeInt(dest, 4, field4);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
