/*
 * Rebuilds a zzf from a SafeParcel. validateObjectHeader gives the end offset, and the loop then
 * reads one field header at a time until that offset. Each field id from 1 to 15 is sent to a
 * typed read, and any other id is skipped. ensureAtEnd checks that the position matches the end
 * before the constructor runs.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zzd;
import com.google.android.gms.internal.mlkit_vision_face.zzf;
import com.google.android.gms.internal.mlkit_vision_face.zzn;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceParamsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field absent from the parcel keeps its default here. The defaults are 0 for fields 1 to
      // 6 and 10 to 12, Float.MAX_VALUE for 7, 8 and 14, -1 for 15, and null for the arrays 9 and
      // 13.
      int field2 = 0;
      int field1 = 0;
      float field3 = 0.0F;
      float field4 = 0.0F;
      float field5 = 0.0F;
      float field6 = 0.0F;
      float field10 = 0.0F;
      float field11 = 0.0F;
      float field12 = 0.0F;
      float field7 = Float.MAX_VALUE;
      float field8 = Float.MAX_VALUE;
      float field14 = Float.MAX_VALUE;
      zzn[] field9 = null;
      zzd[] field13 = null;
      float field15 = -1.0F;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only the low 16 bits select the field, and the full header goes to the reader; for
         // example, header 0x00080005 yields id 5, which is read as a float.
         int fieldId = header & '\uffff';
         switch(fieldId) {
         case 1:
            field1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            field2 = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 8:
            field8 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 9:
            // Field 9 is an array of zzn built with zzn.CREATOR, and field 13 below uses
            // zzd.CREATOR in the same way.
            field9 = SafeParcelReader.createTypedArray(parcel, header, zzn.CREATOR);
            break;
         case 10:
            field10 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 11:
            field11 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 12:
            field12 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 13:
            field13 = SafeParcelReader.createTypedArray(parcel, header, zzd.CREATOR);
            break;
         case 14:
            field14 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 15:
            field15 = SafeParcelReader.readFloat(parcel, header);
            break;
         default:
            // Skipping by header moves past a field with an unknown id, so the fields after it are
            // still read from the right position.
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         }
      }

      // SafeParcelReader throws a parse exception if reading did not stop exactly at end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Argument order is not id order: field14 comes after field8 and before field9, so any edit
      // must follow zzf's constructor.
      return new zzf(field1, field2, field3, field4, field5, field6, field7, field8, field14, field9, field10, field11, field12, field13, field15);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzf[size];
   }
}
