/*
 * Stand-in for ML Kit face detection's internal parcel zznp (com.google.android.gms.internal.mlkit_vision_face.zznp);
 * play-services-mlkit-face-detection is not served. A contour: its type and points.
 * It writes its fields as a SafeParcelable in the field ids the app's FacePointsCreator reads back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.FacePointsCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zznp extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zznp> CREATOR = new FacePointsCreator();

  public final int type;
  public final List<PointF> points;

  public zznp(int type, List<PointF> points) {
    this.type = type;
    this.points = points;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, type);
    SafeParcelWriter.writeTypedList(dest, 2, points, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
