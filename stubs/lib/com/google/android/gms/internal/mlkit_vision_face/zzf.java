/*
 * Stand-in for ML Kit face detection's internal parcel zzf (com.google.android.gms.internal.mlkit_vision_face.zzf);
 * play-services-mlkit-face-detection is not served. A face of the legacy face API: two ints, twelve floats, its landmarks (zzn) and contours (zzd).
 * It writes its fields as a SafeParcelable in the field ids the app's FaceParamsCreator reads back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.FaceParamsCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzf extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzf> CREATOR = new FaceParamsCreator();

  public final int field1;
  public final int field2;
  public final float field3;
  public final float field4;
  public final float field5;
  public final float field6;
  public final float field7;
  public final float field8;
  public final float field14;
  public final zzn[] landmarks;
  public final float field10;
  public final float field11;
  public final float field12;
  public final zzd[] contours;
  public final float field15;

  public zzf(int field1, int field2, float field3, float field4, float field5, float field6, float field7,
      float field8, float field14, zzn[] landmarks, float field10, float field11, float field12,
      zzd[] contours, float field15) {
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field8 = field8;
    this.field14 = field14;
    this.landmarks = landmarks;
    this.field10 = field10;
    this.field11 = field11;
    this.field12 = field12;
    this.contours = contours;
    this.field15 = field15;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, field1);
    SafeParcelWriter.writeInt(dest, 2, field2);
    SafeParcelWriter.writeFloat(dest, 3, field3);
    SafeParcelWriter.writeFloat(dest, 4, field4);
    SafeParcelWriter.writeFloat(dest, 5, field5);
    SafeParcelWriter.writeFloat(dest, 6, field6);
    SafeParcelWriter.writeFloat(dest, 7, field7);
    SafeParcelWriter.writeFloat(dest, 8, field8);
    SafeParcelWriter.writeTypedArray(dest, 9, landmarks, flags, false);
    SafeParcelWriter.writeFloat(dest, 10, field10);
    SafeParcelWriter.writeFloat(dest, 11, field11);
    SafeParcelWriter.writeFloat(dest, 12, field12);
    SafeParcelWriter.writeTypedArray(dest, 13, contours, flags, false);
    SafeParcelWriter.writeFloat(dest, 14, field14);
    SafeParcelWriter.writeFloat(dest, 15, field15);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
