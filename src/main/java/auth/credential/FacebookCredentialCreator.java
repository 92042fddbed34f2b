package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.FacebookAuthCredential;

import safeparcel.SafeParcelReader;

public final class FacebookCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel source) {
        int parcelSize = SafeParcelReader.validateObjectHeader(source);
        String token = null;

        int i;
        while (source.dataPosition() < parcelSize) {
            i = source.readInt();
            if ((char) i == '\u0001') {
                token = SafeParcelReader.createString(source, i);
            } else {
                SafeParcelReader.skipUnknownField(source, i);
            }
        }

        SafeParcelReader.ensureAtEnd(source, parcelSize);

        return new FacebookAuthCredential(token);
    }

    @Override
    public final Object[] newArray(final int newSize) {
        return new FacebookAuthCredential[newSize];
    }
}
