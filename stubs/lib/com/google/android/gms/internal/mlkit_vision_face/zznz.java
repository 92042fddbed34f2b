/*
 * Stand-in for ML Kit face detection's internal parcel zznz (com.google.android.gms.internal.mlkit_vision_face.zznz);
 * play-services-mlkit-face-detection is not served. A landmark: its type and position.
 * It writes its fields as a SafeParcelable in the field ids the app's PointFResultCreator reads back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.PointFResultCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zznz extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zznz> CREATOR = new PointFResultCreator();

  public final int type;
  public final PointF position;

  public zznz(int type, PointF position) {
    this.type = type;
    this.position = position;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, type);
    SafeParcelWriter.writeParcelable(dest, 2, position, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
