/*
 * Rebuilds a zzbd from a safe-parcel Parcel holding two typed lists: field 1 holds
 * PhoneMultiFactorInfo entries and field 2 holds zzau entries. Unknown ids are skipped. A list
 * field that never appears is passed to the constructor as null, not as an empty list.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.internal.zzbd;
import com.google.firebase.auth.zzau;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class PhoneMfaInfoListCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateHeader(parcel);
      ArrayList first = null;
      ArrayList second = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only ids 1 and 2 are read; the low 16 bits of the header carry the id.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipField(parcel, header);
            } else {
               second = SafeParcelReader.readTypedList(parcel, header, zzau.CREATOR);
            }
         } else {
            first = SafeParcelReader.readTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
         }
      }

      SafeParcelReader.checkEnd(parcel, end);
      return new zzbd(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzbd[size];
   }
}
