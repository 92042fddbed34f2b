/*
 * Rebuilds a zznz from a SafeParcel holding an int as field 1 and a PointF as field 2, and skips
 * any other id.
 */
package app.analytics;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zznz;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointFResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int field1 = 0;
      // The point stays null if field 2 is absent, and the int stays 0 if field 1 is absent.
      PointF field2 = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits select the field; for example, header 0x00080002 reads a PointF through
         // PointF.CREATOR.
         int fieldId = header & '\uffff';
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               field2 = SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR);
            }
         } else {
            field1 = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws if reading did not stop exactly at the end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zznz(field1, field2);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zznz[size];
   }
}
