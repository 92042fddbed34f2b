package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.GoogleAuthCredential;

import safeparcel.SafeParcelReader;

public final class GoogleCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.readHeader(parcel);
    String idToken = null;
    String accessToken = null;

      while (parcel.dataPosition() < validate) {
          int block = parcel.readInt();

          switch ((char) block) {
              case '\u0001':
                  idToken = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0002':
                  accessToken = SafeParcelReader.readString(parcel, block);
                  break;
              default:
                  SafeParcelReader.skipUnknownField(parcel, block);
          }
      }
    SafeParcelReader.finishObject(parcel, validate);

    return new GoogleAuthCredential(idToken, accessToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleAuthCredential[size];
  }
}
