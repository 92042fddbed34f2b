/*
 * Stand-in for ML Kit face detection's internal parcel zznr (com.google.android.gms.internal.mlkit_vision_face.zznr);
 * play-services-mlkit-face-detection is not served. The face detector's options: four modes, tracking and the minimum face size.
 * It writes its fields as a SafeParcelable in the field ids the app's FaceSettingsCreator reads back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.FaceSettingsCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zznr extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zznr> CREATOR = new FaceSettingsCreator();

  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final boolean flag;
  public final float floatValue;

  public zznr(int first, int second, int third, int fourth, boolean flag, float floatValue) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.flag = flag;
    this.floatValue = floatValue;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, first);
    SafeParcelWriter.writeInt(dest, 2, second);
    SafeParcelWriter.writeInt(dest, 3, third);
    SafeParcelWriter.writeInt(dest, 4, fourth);
    SafeParcelWriter.writeBoolean(dest, 5, flag);
    SafeParcelWriter.writeFloat(dest, 6, floatValue);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
