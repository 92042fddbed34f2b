package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaec;
import com.google.firebase.auth.zze;

import safeparcel.SafeParcelReader;

public final class AuthCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel source) {
        int parcelSize = SafeParcelReader.validateObjectHeader(source);
        String provider = null;
        String signInMethod = null;
        String idToken = null;
        zzaec id = null;
        String firstname = null;
        String lastname = null;
        String tenant = null;

        int i;
        while (source.dataPosition() < parcelSize) {
            i = source.readInt();
            switch ((char) i) {
                case '\u0001' -> provider = SafeParcelReader.createString(source, i);
                case '\u0002' -> signInMethod = SafeParcelReader.createString(source, i);
                case '\u0003' -> idToken = SafeParcelReader.createString(source, i);
                case '\u0004' -> id = SafeParcelReader.createParcelable(source, i, zzaec.CREATOR);
                case '\u0005' -> firstname = SafeParcelReader.createString(source, i);
                case '\u0006' -> lastname = SafeParcelReader.createString(source, i);
                case '\u0007' -> tenant = SafeParcelReader.createString(source, i);
                default -> SafeParcelReader.skipUnknownField(source, i);
            }
        }

        SafeParcelReader.ensureAtEnd(source, parcelSize);

        return new zze(provider, signInMethod, idToken, id, firstname, lastname, tenant);
    }

    @Override
    public final Object[] newArray(final int newSize) {
        return new zze[newSize];
    }
}
