package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

import safeparcel.SafeParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.readHeader(parcel);
    String verificationId = null;
    String smsCode = null;
    String phoneNumber = null;
    String temporaryProof = null;
    boolean instantVerification = false;

      while (parcel.dataPosition() < validate) {
          int block = parcel.readInt();

          switch ((char) block) {
              case '\u0001':
                  verificationId = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0002':
                  smsCode = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0004':
                  phoneNumber = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0005':
                  instantVerification = SafeParcelReader.readBoolean(parcel, block);
                  break;
              case '\u0006':
                  temporaryProof = SafeParcelReader.readString(parcel, block);
                  break;
              default:
                  SafeParcelReader.skipUnknownField(parcel, block);
          }
      }
    SafeParcelReader.finishObject(parcel, validate);

    return new PhoneAuthCredential(instantVerification, verificationId, smsCode, phoneNumber, temporaryProof);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PhoneAuthCredential[size];
  }
}
