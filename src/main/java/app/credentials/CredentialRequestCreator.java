/*
 * Rebuilds a CredentialRequest from a parcel of tagged fields. Each header's low 16 bits select
 * the field: ids 1 to 8 and 1000 are read into locals and others are skipped. After the end check,
 * the locals go to the constructor. Two of the fields are nested CredentialPickerConfig objects,
 * parsed through that type's own CREATOR.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;

import parcel.SafeParcelReader;

public final class CredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        // Unset references stay null, booleans false and the id 1000 int 0 when their id is
        // missing.
        String[] stringsField2 = null;
        String stringField6 = null;
        String stringField7 = null;
        CredentialPickerConfig configField3 = null;
        CredentialPickerConfig configField4 = null;
        boolean booleanField8 = false;
        boolean booleanField1 = false;
        boolean booleanField5 = false;
        int intField1000 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    booleanField1 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    stringsField2 = SafeParcelReader.readStringArray(parcel, readInt);
                    break;
                case 3:
                    // Ids 3 and 4 hold separate CredentialPickerConfig values read through the
                    // same CREATOR; either stays null if absent.
                    configField3 = SafeParcelReader.readParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                    break;
                case 4:
                    configField4 = SafeParcelReader.readParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                    break;
                case 5:
                    booleanField5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    booleanField8 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Id 1000 is picked out in the default branch; every other unlisted id is
                    // skipped.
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
        // Arguments start with the id 1000 value, then follow ids 1 through 8 in order.
        return new CredentialRequest(intField1000, booleanField1, stringsField2, configField3, configField4, booleanField5, stringField6, stringField7, booleanField8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialRequest[i];
    }
}
