/*
 * Restores a PhoneAuthProvider$ForceResendingToken from a safe-parcel. It validates the header,
 * skips every field up to the declared end and checks the end position. It then returns a new
 * empty token, so any stored fields are dropped; newArray supplies typed arrays.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthProvider$ForceResendingToken;

import safeparcel.SafeParcelReader;

public final class ForceResendingTokenCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel source) {
        int parcelSize = SafeParcelReader.validateObjectHeader(source);
        while (source.dataPosition() < parcelSize) {
            int i = source.readInt();
            SafeParcelReader.skipUnknownField(source, i);
        }
        SafeParcelReader.ensureAtEnd(source, parcelSize);
        return new PhoneAuthProvider$ForceResendingToken();
    }

    @Override
    public final Object[] newArray(final int newSize) {
        return new PhoneAuthProvider$ForceResendingToken[newSize];
    }
}
