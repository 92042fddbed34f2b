/*
 * Rebuilds a zbu from a SafeParcel-format parcel, reading only field 1 as a Credential.
 */
package auth.credentials.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zbu;

public final class SaveCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    Credential credential = null;
    // The loop reads one header per field until the declared end. The header's low 16 bits select
    // the field, unknown fields are skipped by their encoded size, and a parcel without field 1
    // gives a zbu that holds null.
    while (parcel.dataPosition() < end) {
      int elem = parcel.readInt();
      if ((char) elem != 1) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, elem);
      } else {
        credential = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, elem, Credential.CREATOR);
      }
    }

    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    return new zbu(credential);
  }

  @Override
  public final Object[] newArray(int n) {
    return new zbu[n];
  }

}
