package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaea;
import com.google.firebase.auth.zzau;

import safeparcel.SafeParcelReader;

public final class OAuthCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.readHeader(parcel);
    String providerId = null;
    String idToken = null;
    long expirationTime = 0;
      zzaea data = null;

      while (parcel.dataPosition() < validate) {
          int block = parcel.readInt();

          switch ((char) block) {
              case '\u0001':
                  providerId = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0002':
                  idToken = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0003':
                  expirationTime = SafeParcelReader.readLong(parcel, block);
                  break;
              case '\u0004':
                  data = SafeParcelReader.readParcelable(parcel, block, zzaea.CREATOR);
                  break;
              default:
                  SafeParcelReader.skipUnknownField(parcel, block);
          }
      }
    SafeParcelReader.finishObject(parcel, validate);

    return new zzau(providerId, idToken, expirationTime, data);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzau[size];
  }
}
