package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneMultiFactorInfo;

import safeparcel.SafeParcelReader;

public final class PhoneMultiFactorInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.readHeader(parcel);
        String factorId = null;
        String name = null;
        String enrollmentTimestamp = null;
        long phoneNumber = 0;

      while (parcel.dataPosition() < validate) {
          int block = parcel.readInt();

          switch ((char) block) {
              case '\u0001':
                  factorId = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0002':
                  name = SafeParcelReader.readString(parcel, block);
                  break;
              case '\u0003':
                  phoneNumber = SafeParcelReader.readLong(parcel, block);
                  break;
              case '\u0004':
                  enrollmentTimestamp = SafeParcelReader.readString(parcel, block);
                  break;
              default:
                  SafeParcelReader.skipUnknownField(parcel, block);
          }
      }
      SafeParcelReader.finishObject(parcel, validate);

      return new PhoneMultiFactorInfo(phoneNumber, factorId, name, enrollmentTimestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PhoneMultiFactorInfo[size];
  }
}
