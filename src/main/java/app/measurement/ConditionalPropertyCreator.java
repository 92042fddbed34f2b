/*
 * Rebuilds a zzac object from a SafeParcel-encoded Parcel. createFromParcel first reads the object
 * header to learn where the object's data ends. It then loops over tagged fields, sending each
 * field id to the reader for that field's type, and leaves the defaults (null, 0L, false) for any
 * field that is absent. Finally it checks that reading stopped at the end and passes all eleven
 * values to the zzac constructor. newArray supplies the typed array that Parcelable.Creator
 * requires.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops, so the loop below
        // reads only fields that belong to this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text2 = null;
        String text3 = null;
        zzlk userProperty = null;
        String text7 = null;
        zzau event8 = null;
        zzau event10 = null;
        zzau event12 = null;
        long time5 = 0L;
        long time9 = 0L;
        long time11 = 0L;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            // Each field begins with an int header, and every reader call below takes this header
            // to learn the field's size, so it is passed on unchanged.
            int tmpInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) tmpInt) {
                case 2:
                    text2 = SafeParcelReader.createString(parcel, tmpInt);
                    break;
                case 3:
                    text3 = SafeParcelReader.createString(parcel, tmpInt);
                    break;
                case 4:
                    userProperty = SafeParcelReader.createParcelable(parcel, tmpInt, zzlk.CREATOR);
                    break;
                case 5:
                    time5 = SafeParcelReader.readLong(parcel, tmpInt);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, tmpInt);
                    break;
                case 7:
                    text7 = SafeParcelReader.createString(parcel, tmpInt);
                    break;
                case 8:
                    event8 = SafeParcelReader.createParcelable(parcel, tmpInt, zzau.CREATOR);
                    break;
                case '\t':
                    time9 = SafeParcelReader.readLong(parcel, tmpInt);
                    break;
                case '\n':
                    event10 = SafeParcelReader.createParcelable(parcel, tmpInt, zzau.CREATOR);
                    break;
                case 11:
                    time11 = SafeParcelReader.readLong(parcel, tmpInt);
                    break;
                case '\f':
                    event12 = SafeParcelReader.createParcelable(parcel, tmpInt, zzau.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by its encoded size, so a parcel that carries extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, tmpInt);
                    break;
            }
        }
        // This fails when reading did not stop exactly at end, for example when a field's stated
        // size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 through 12 in order, so the constructor and the switch
        // must change together.
        return new zzac(text2, text3, userProperty, time5, flag, text7, event8, time9, event10, time11, event12);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // This is a sized array for Parcelable.Creator, and its elements start as null.
        return new zzac[i];
    }
}
