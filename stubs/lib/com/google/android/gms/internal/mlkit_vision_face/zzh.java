/*
 * Stand-in for ML Kit face detection's internal parcel zzh (com.google.android.gms.internal.mlkit_vision_face.zzh);
 * play-services-mlkit-face-detection is not served. The legacy face detector's options: three ints, two flags and the minimum face size.
 * It writes its fields as a SafeParcelable in the field ids the app's FaceStateCreator reads back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.FaceStateCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzh extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzh> CREATOR = new FaceStateCreator();

  public final int field2;
  public final int field3;
  public final int field4;
  public final boolean field5;
  public final boolean field6;
  public final float field7;

  public zzh(int field2, int field3, int field4, boolean field5, boolean field6, float field7) {
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 2, field2);
    SafeParcelWriter.writeInt(dest, 3, field3);
    SafeParcelWriter.writeInt(dest, 4, field4);
    SafeParcelWriter.writeBoolean(dest, 5, field5);
    SafeParcelWriter.writeBoolean(dest, 6, field6);
    SafeParcelWriter.writeFloat(dest, 7, field7);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
