package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.GithubAuthCredential;

import safeparcel.SafeParcelReader;

public final class GithubCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.readHeader(parcel);
    String token = null;

      while (parcel.dataPosition() < validate) {
        int block = parcel.readInt();

        switch((char)block) {
          case '\u0001':
              token = SafeParcelReader.readString(parcel, block);
              break;
          default: SafeParcelReader.skipUnknownField(parcel, block);
        }
      }
    SafeParcelReader.finishObject(parcel, validate);
    return new GithubAuthCredential(token);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GithubAuthCredential[size];
  }
}
