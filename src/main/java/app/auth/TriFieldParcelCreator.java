/*
 * Rebuilds a zzp from a safe-parcel Parcel in which fields 1 and 2 are strings and field 3 is a
 * boolean; unknown ids are skipped. Absent strings stay null and an absent boolean stays false
 * when passed to the zzp constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzp;

import safeparcel.SafeParcelReader;

public final class TriFieldParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateHeader(parcel);
      // The declaration order does not matter; the constructor receives the values in id order 1,
      // 2, 3.
      boolean third = false;
      String first = null;
      String second = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipField(parcel, header);
               } else {
                  third = SafeParcelReader.readBoolean(parcel, header);
               }
            } else {
               second = SafeParcelReader.readString(parcel, header);
            }
         } else {
            first = SafeParcelReader.readString(parcel, header);
         }
      }

      SafeParcelReader.checkEnd(parcel, end);
      return new zzp(first, second, third);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzp[size];
   }
}
