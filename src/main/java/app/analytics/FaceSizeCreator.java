/*
 * Rebuilds a zzn from a SafeParcel: it reads headers until the end offset, where ids 1 and 4 are
 * ints, ids 2 and 3 are floats, and any other id is skipped.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zzn;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceSizeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Absent fields stay 0.
      int field1 = 0;
      float field2 = 0.0F;
      float field3 = 0.0F;
      int field4 = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits give the id; for example, header 0x00040002 selects id 2, which is read
         // as a float.
         int fieldId = header & '\uffff';
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     field4 = SafeParcelReader.readInt(parcel, header);
                  }
               } else {
                  field3 = SafeParcelReader.readFloat(parcel, header);
               }
            } else {
               field2 = SafeParcelReader.readFloat(parcel, header);
            }
         } else {
            field1 = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws if the fields read did not end exactly at the offset from the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The two floats come first, then the two ints, which differs from id order; for example, id
      // 1 becomes the third argument.
      return new zzn(field2, field3, field1, field4);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzn[size];
   }
}
