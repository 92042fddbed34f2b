/*
 * Rebuilds a DeviceMetaData from a SafeParcel-format parcel of four primitive fields; no presence
 * set is kept, so missing fields stay 0 or false.
 */
package auth.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class DeviceMetaDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);

    int code = 0;
    boolean b = false;
    long date = 0;
    boolean a = false;
    while (parcel.dataPosition() < end) {
      int elem = parcel.readInt();
      // The low 16 bits of the header select the field, each case uses the reader that matches the
      // field's type, and an unknown id is skipped by its size.
      switch ((char) elem) {
        default -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, elem);
        case CODE_INDEX -> code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, elem);
        case A_INDEX -> a = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, elem);
        case DATE_INDEX -> date = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, elem);
        case B_INDEX -> b = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, elem);
      }
    }

    // Throws ParseException if reading did not stop exactly at the declared end.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field order 1 to 4: the int, field 2's boolean, the long, then field 4's
    // boolean.
    return new DeviceMetaData(code, a, date, b);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DeviceMetaData[size];
  }

  private static final int CODE_INDEX = 1;
  private static final int A_INDEX = 2;
  private static final int DATE_INDEX = 3;
  private static final int B_INDEX = 4;

}
