/*
 * Rebuilds a CredentialPickerConfig from a parcel of tagged fields. Ids 1 to 3 are booleans and
 * ids 4 and 1000 are ints; anything else is skipped. The end position is checked before
 * construction.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

import parcel.SafeParcelReader;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        // Booleans default to false and ints to 0 when their id is absent.
        boolean booleanField1 = false;
        boolean booleanField2 = false;
        int intField1000 = 0;
        boolean booleanField3 = false;
        int intField4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    booleanField1 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    booleanField2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Id 1000 is matched in the default branch instead of its own case; any other
                    // unlisted id is skipped.
                    if ((char) readInt != 1000) {
                        SafeParcelReader.skipField(parcel, readInt);
                        break;
                    } else {
                        intField1000 = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The id 1000 value goes first, then id 4, then the three booleans in id order.
        return new CredentialPickerConfig(intField1000, intField4, booleanField1, booleanField2, booleanField3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialPickerConfig[i];
    }
}
