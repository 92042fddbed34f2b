/*
 * Rebuilds a zzt from a safe-parcel Parcel with eight fields: ids 1 to 6 and 8 are strings and id
 * 7 is a boolean. Each id is read into the variable with the matching ordinal name. Absent fields
 * stay null, or false for id 7, and unknown ids are skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzt;

import safeparcel.SafeParcelReader;

public final class UserInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateHeader(parcel);
      String first = null;
      String second = null;
      String fifth = null;
      String fourth = null;
      String third = null;
      String sixth = null;
      String eighth = null;
      boolean seventh = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case 1:
               first = SafeParcelReader.readString(parcel, header);
               // continue jumps straight to the next header; only the default case falls out of
               // the switch, and it then loops the same way.
               continue;
            case 2:
               second = SafeParcelReader.readString(parcel, header);
               continue;
            case 3:
               third = SafeParcelReader.readString(parcel, header);
               continue;
            case 4:
               fourth = SafeParcelReader.readString(parcel, header);
               continue;
            case 5:
               fifth = SafeParcelReader.readString(parcel, header);
               continue;
            case 6:
               sixth = SafeParcelReader.readString(parcel, header);
               continue;
            case 7:
               seventh = SafeParcelReader.readBoolean(parcel, header);
               continue;
            case 8:
               eighth = SafeParcelReader.readString(parcel, header);
               continue;
            default:
               SafeParcelReader.skipField(parcel, header);
         }
      }

      SafeParcelReader.checkEnd(parcel, end);
      // The arguments are passed in id order 1, 2, 5, 4, 3, 6, 7, 8. For example, the string read
      // from id 5 becomes zzt's third argument, so reordering these would change which value each
      // zzt parameter receives.
      return new zzt(first, second, fifth, fourth, third, sixth, seventh, eighth);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzt[size];
   }
}
