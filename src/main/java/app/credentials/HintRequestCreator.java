/*
 * Rebuilds a HintRequest from a parcel of tagged fields. The loop reads ids 1 to 7 and 1000 into
 * locals and skips unknown ids. Id 1 is parsed as a nested CredentialPickerConfig through its
 * CREATOR. After checking that the position reached the object's end, it passes the locals to the
 * HintRequest constructor.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import parcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        // Missing ids leave references null, booleans false and the id 1000 int at 0.
        String[] stringsField4 = null;
        String stringField6 = null;
        String stringField7 = null;
        CredentialPickerConfig configField1 = null;
        boolean booleanField2 = false;
        boolean booleanField3 = false;
        boolean booleanField5 = false;
        int intField1000 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    configField1 = SafeParcelReader.readParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    booleanField2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    // Id 4 is a String array, while ids 6 and 7 are single strings.
                    stringsField4 = SafeParcelReader.readStringArray(parcel, readInt);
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
                default:
                    // Id 1000 is tested in the default branch since it has no case; anything else
                    // unlisted is skipped.
                    if ((char) readInt != 1000) {
                        SafeParcelReader.skipField(parcel, readInt);
                        break;
                    } else {
                        intField1000 = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    }
            }
        }
        // Checks that field reading stopped at the end offset taken before the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The id 1000 value comes first, then ids 1 through 7 in order.
        return new HintRequest(intField1000, configField1, booleanField2, booleanField3, stringsField4, booleanField5, stringField6, stringField7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HintRequest[i];
    }
}
