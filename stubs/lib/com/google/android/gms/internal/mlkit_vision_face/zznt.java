/*
 * Stand-in for ML Kit face detection's internal parcel zznt (com.google.android.gms.internal.mlkit_vision_face.zznt);
 * play-services-mlkit-face-detection is not served. A detected face: id, bounds, angles and probabilities, its contours and landmarks.
 * It writes its fields as a SafeParcelable in the field ids the app's FaceInfoCreator reads back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.FaceInfoCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zznt extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zznt> CREATOR = new FaceInfoCreator();

  public final int id;
  public final Rect bounds;
  public final float[] values;
  public final List<zznz> points;
  public final List<zznp> contours;

  public zznt(int id, Rect bounds, float v3, float v4, float v5, float v6, float v7, float v8, float v9,
      List<zznz> points, List<zznp> contours) {
    this.id = id;
    this.bounds = bounds;
    this.values = new float[] {v3, v4, v5, v6, v7, v8, v9};
    this.points = points;
    this.contours = contours;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, id);
    SafeParcelWriter.writeParcelable(dest, 2, bounds, flags, false);
    for (int i = 0; i < values.length; i++) {
      SafeParcelWriter.writeFloat(dest, 3 + i, values[i]);
    }
    SafeParcelWriter.writeTypedList(dest, 10, points, false);
    SafeParcelWriter.writeTypedList(dest, 11, contours, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
