package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PlayGamesAuthCredential;

import safeparcel.SafeParcelReader;

public final class PlayGamesCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.readHeader(parcel);
    String serverAuthCode = null;

      while (parcel.dataPosition() < validate) {
        int block = parcel.readInt();

        switch((char)block) {
          case '\u0001':
              serverAuthCode = SafeParcelReader.readString(parcel, block);
              break;
          default: SafeParcelReader.skipUnknownField(parcel, block);
        }
    }
    SafeParcelReader.finishObject(parcel, validate);

    final PlayGamesAuthCredential credential =  new PlayGamesAuthCredential(serverAuthCode);
    return credential;
  }

  @Override
  public final Object[] newArray(int size) {
    return new PlayGamesAuthCredential[size];
  }
}
