/*
 * Rebuilds a SignInConfiguration from the safe-parcel format. The object header gives the position
 * where the object ends, and field headers are walked up to that point. Field 2 becomes the
 * account string and field 5 the GoogleSignInOptions. A field that is absent from the parcel stays
 * null in the result.
 */
package auth.signin.hub;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator that reads a {@link SignInConfiguration} from a parcel.
 */
public final class SignInConfigurationCreator implements Parcelable.Creator<SignInConfiguration> {
  @Override
  public final SignInConfiguration createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String account = null;
    GoogleSignInOptions options = null;
    // Each pass reads one field header, and the field's reader moves the position past that
    // field's data.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) readHeader) {
        case 2:
          account = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 5:
          options = SafeParcelReader.createParcelable(
              parcel, readHeader, GoogleSignInOptions.CREATOR);
          break;
        default:
          // An unknown id is skipped using the size in its header, so a writer that sends extra
          // fields can still be read.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // ensureAtEnd checks that the walk stopped exactly at the end position from the object header.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new SignInConfiguration(account, options);
  }

  @Override
  public final SignInConfiguration[] newArray(int size) {
    // Required by Parcelable.Creator; the array comes back filled with nulls.
    return new SignInConfiguration[size];
  }
}
