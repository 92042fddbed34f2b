/*
 * Rebuilds a Credential from a parcel of tagged fields. createFromParcel first reads where the
 * object ends, then reads one header per field. It stores the eight known ids in locals and skips
 * the rest. It then checks the position against that end before passing the locals to the
 * Credential constructor. newArray gives the Parcelable machinery a typed Credential array.
 */
package app.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;

import parcel.SafeParcelReader;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local keeps its null default when its id never appears, so absent fields reach the
        // constructor as null.
        String stringField10 = null;
        int end = SafeParcelReader.readObjectEnd(parcel);
        ArrayList idTokensField4 = null;
        String stringField9 = null;
        String stringField6 = null;
        String stringField5 = null;
        String stringField2 = null;
        Uri uriField3 = null;
        String stringField1 = null;
        while (parcel.dataPosition() < end) {
            // The full header int goes to every reader, not only the id taken from it below.
            int readInt = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch ((char) readInt) {
                case 1:
                    stringField1 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    uriField3 = SafeParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 4:
                    idTokensField4 = SafeParcelReader.readTypedList(parcel, readInt, IdToken.CREATOR);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.readString(parcel, readInt);
                    break;
                // Ids without a case, such as 7, 8 or anything above 10, are skipped so the loop
                // can move on to the next header.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order 1 to 6, then 9 and 10.
        return new Credential(stringField1, stringField2, uriField3, idTokensField4, stringField5, stringField6, stringField9, stringField10);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credential[i];
    }
}
