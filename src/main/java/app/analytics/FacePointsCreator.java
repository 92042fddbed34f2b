/*
 * Rebuilds a zznp from a Parcel in SafeParcel layout. It reads the object header to learn where
 * the object ends, then reads field headers until that position. Along the way it takes an int and
 * a typed list of PointF and skips any other field.
 */
package app.analytics;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zznp;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FacePointsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList points = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field 1 holds an int, field 2 a list of points; others are skipped.
            char c2 = (char) header;
            if (c2 == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (c2 != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                points = SafeParcelReader.createTypedList(parcel, header, PointF.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the end given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field that never appeared keeps its default, 0 for the int and null for the list.
        return new zznp(i, points);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zznp[i];
    }
}
