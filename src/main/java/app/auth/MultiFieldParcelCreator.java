/*
 * Rebuilds a zzr from a safe-parcel Parcel holding three nested parcelables. Field 1 is read with
 * zzx's creator, field 2 with zzp's and field 3 with zze's. Other ids are skipped, and any field
 * that never appears stays null when passed to the zzr constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

import safeparcel.SafeParcelReader;

public final class MultiFieldParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateHeader(parcel);
      zzx first = null;
      zzp second = null;
      zze third = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The nested ifs act as a switch on the low 16 bits of the header; the innermost branch
         // handles every id outside 1 to 3.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipField(parcel, header);
               } else {
                  third = SafeParcelReader.readParcelable(parcel, header, zze.CREATOR);
               }
            } else {
               second = SafeParcelReader.readParcelable(parcel, header, zzp.CREATOR);
            }
         } else {
            first = SafeParcelReader.readParcelable(parcel, header, zzx.CREATOR);
         }
      }

      SafeParcelReader.checkEnd(parcel, end);
      return new zzr(first, second, third);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzr[size];
   }
}
