package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.UserProfileChangeRequest;

import safeparcel.SafeParcelReader;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.readHeader(parcel);
        String displayName = null;
        String photoUri = null;
        boolean hasDisplayName = false;
        boolean hasPhotoUri = false;

      while (parcel.dataPosition() < validate) {
          int block = parcel.readInt();

          switch ((char) block) {
              case '\u0002':
                  displayName = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0003':
                  photoUri = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0004':
                  hasDisplayName = SafeParcelReader.readBoolean(parcel, block);
                  break;
              case '\u0005':
                  hasPhotoUri = SafeParcelReader.readBoolean(parcel, block);
                  break;
              default:
                  SafeParcelReader.skipUnknownField(parcel, block);
          }
      }
      SafeParcelReader.finishObject(parcel, validate);

      return new UserProfileChangeRequest(displayName, photoUri, hasDisplayName, hasPhotoUri);
  }

  @Override
  public final Object[] newArray(int size) {
    return new UserProfileChangeRequest[size];
  }
}
