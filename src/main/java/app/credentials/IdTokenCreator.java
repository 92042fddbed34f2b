/*
 * Rebuilds an IdToken from two string fields using the common safeparcel SafeParcelReader. It
 * reads the end offset, loops over headers, keeps ids 1 and 2, skips the rest and checks the end.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField1 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The if chain sends id 1 to the first string, id 2 to the last branch and every other
            // id to skipUnknownField.
            if (c == 1) {
                stringField1 = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                stringField2 = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IdToken(stringField1, stringField2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdToken[i];
    }
}
