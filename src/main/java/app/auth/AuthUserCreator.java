/*
 * Rebuilds a zzx object from a safe-parcel encoded Parcel. The reader validates the header to
 * learn where this object's data ends, then loops over field headers; the field id in each header
 * picks one of twelve fields, which is read with the matching reader or nested creator. Unknown
 * ids are skipped rather than failing. A field that never appears keeps its default, null or false
 * for field 10, and all twelve values are passed to the zzx constructor in id order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.firebase.auth.internal.zzbd;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class AuthUserCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the offset where this object's data stops; the loop reads up to it and checkEnd
      // then checks the final position against it.
      int end = SafeParcelReader.validateHeader(parcel);
      zzade first = null;
      zzt second = null;
      String third = null;
      String fourth = null;
      ArrayList fifth = null;
      ArrayList<String> sixth = null;
      String seventh = null;
      Boolean eighth = null;
      zzz ninth = null;
      boolean tenth = false;
      zze eleventh = null;
      zzbd twelfth = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header as the field id, while each reader
         // still receives the whole header to work out the field's size.
         switch ((char)header) {
            case 1:
               first = SafeParcelReader.readParcelable(parcel, header, zzade.CREATOR);
               break;
            case 2:
               second = SafeParcelReader.readParcelable(parcel, header, zzt.CREATOR);
               break;
            case 3:
               third = SafeParcelReader.readString(parcel, header);
               break;
            case 4:
               fourth = SafeParcelReader.readString(parcel, header);
               break;
            case 5:
               fifth = SafeParcelReader.readTypedList(parcel, header, zzt.CREATOR);
               break;
            case 6:
               sixth = SafeParcelReader.readStringList(parcel, header);
               break;
            case 7:
               seventh = SafeParcelReader.readString(parcel, header);
               break;
            case 8:
               // Field 8 is a nullable Boolean. A size of zero means null was written; otherwise
               // the payload must be 4 bytes holding an int, and any non-zero int means true. For
               // example, size 4 with int 1 gives Boolean.TRUE, and size 0 gives null.
               int size = SafeParcelReader.readSize(parcel, header);
               if (size == 0) {
                  eighth = null;
               } else {
                  SafeParcelReader.checkSize(parcel, size, 4);
                  eighth = parcel.readInt() != 0;
               }
               break;
            case 9:
               ninth = SafeParcelReader.readParcelable(parcel, header, zzz.CREATOR);
               break;
            case 10:
               tenth = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 11:
               eleventh = SafeParcelReader.readParcelable(parcel, header, zze.CREATOR);
               break;
            case 12:
               twelfth = SafeParcelReader.readParcelable(parcel, header, zzbd.CREATOR);
               break;
            default:
               // Unrecognised ids are skipped using the size in their header, so the parcel
               // position keeps moving forward and the loop still reaches end.
               SafeParcelReader.skipField(parcel, header);
         }
      }

      SafeParcelReader.checkEnd(parcel, end);
      // The argument order matches field ids 1 to 12.
      return new zzx(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth);
   }

   @Override
   public final Object[] newArray(int size) {
      // Used when the platform needs a typed array of these objects; every element starts as null.
      return new zzx[size];
   }
}
