package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.EmailAuthCredential;

import safeparcel.SafeParcelReader;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel source) {
        int parcelSize = SafeParcelReader.validateObjectHeader(source);
        String email = null;
        String pass = null;
        String emailLink = null;
        String emailLinkSignedWith = null;
        boolean isForLinking = false;

        int i;
        while (source.dataPosition() < parcelSize) {
            i = source.readInt();
            switch ((char) i) {
                case '\u0001' -> email = SafeParcelReader.createString(source, i);
                case '\u0002' -> pass = SafeParcelReader.createString(source, i);
                case '\u0003' -> emailLink = SafeParcelReader.createString(source, i);
                case '\u0004' -> emailLinkSignedWith = SafeParcelReader.createString(source, i);
                case '\u0005' -> isForLinking = SafeParcelReader.readBoolean(source, i);
                default -> SafeParcelReader.skipUnknownField(source, i);
            }
        }

        SafeParcelReader.ensureAtEnd(source, parcelSize);

        return new EmailAuthCredential(isForLinking, email, pass, emailLink, emailLinkSignedWith);
    }

    @Override
    public final Object[] newArray(final int newSize) {
        return new EmailAuthCredential[newSize];
    }
}
