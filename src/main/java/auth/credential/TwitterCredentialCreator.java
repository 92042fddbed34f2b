package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.TwitterAuthCredential;

import safeparcel.SafeParcelReader;

public final class TwitterCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.readHeader(parcel);
    String token = null;
    String secret = null;

      while (parcel.dataPosition() < validate) {
          int block = parcel.readInt();

          switch ((char) block) {
              case '\u0001':
                  token = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0002':
                  secret = SafeParcelReader.readString(parcel, block);
                  break;
              default:
                  SafeParcelReader.skipUnknownField(parcel, block);
          }
      }
    SafeParcelReader.finishObject(parcel, validate);

    return new TwitterAuthCredential(token, secret);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TwitterAuthCredential[size];
  }
}
