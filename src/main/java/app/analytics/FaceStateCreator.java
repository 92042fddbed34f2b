/*
 * Rebuilds a zzh from a SafeParcel: ids 2 to 4 are read as ints, 5 and 6 as booleans, and 7 as a
 * float. Any other id, including 1, is skipped.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zzh;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Absent fields default to 0, false, or -1 for field 7.
      int field2 = 0;
      int field3 = 0;
      int field4 = 0;
      float field7 = -1.0F;
      boolean field5 = false;
      boolean field6 = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header pick the case; for example, header 0x00040006 reads id 6
         // as a boolean.
         int fieldId = header & '\uffff';
         switch(fieldId) {
         case 2:
            field2 = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.readInt(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.readFloat(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the position after the loop is not exactly end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow id order from 2 to 7.
      return new zzh(field2, field3, field4, field5, field6, field7);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzh[size];
   }
}
