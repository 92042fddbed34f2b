/*
 * Rebuilds a zzt from a SafeParcel-format parcel of five fields, recording in a set which field
 * ids actually appeared; the set goes to the constructor along with the values.
 */
package auth.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzt;
import com.google.android.gms.auth.api.accounttransfer.zzv;

import app.download.MiscUtils;

import strings.StringDecoder;

import java.util.HashSet;

public final class AccountInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);

    HashSet<Integer> set = new HashSet<>();
    int versionCode = 0;
    zzv deviceData = null;
    String a = null;
    String b = null;
    String c = null;
    // The low 16 bits of each header select the field. For example, a parcel that holds only
    // fields 1 and 3 ends with set {1, 3}, versionCode and a filled, and deviceData, b and c null.
    // A repeated id overwrites the earlier value and leaves the set unchanged.
    while (parcel.dataPosition() < end) {
      int elem = parcel.readInt();

      switch ((char) elem) {
        default -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, elem);
        case RESPONSE_CODE_INDEX -> {
          versionCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, elem);
          set.add(1);
        }
        case DEVICE_DATA_INDEX -> {
          // The nested zzv is parsed by zzv.CREATOR from the same parcel and consumes its own
          // length before the loop continues.
          deviceData = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, elem, zzv.CREATOR);
          set.add(2);
        }
        case ACCOUNT_NAME_INDEX -> {
          a = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, elem);
          set.add(3);
        }
        case ACCOUNT_NUMBER_INDEX -> {
          b = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, elem);
          set.add(4);
        }
        case C_INDEX -> {
          c = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, elem);
          set.add(5);
        }
      }
    }

    // A position past end means a field overran the declared length, so parsing fails with ParseException.
    if (parcel.dataPosition() != end) {
      // The end check is written out here, and its message is built from a decoded string and the
      // end offset.
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(MiscUtils.concatIntStringInt(37,
        StringDecoder.decode(4335), end), parcel);
    }

    return new zzt(set, versionCode, deviceData, a, b, c);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzt[size];
  }

  private static final int RESPONSE_CODE_INDEX = 1;
  private static final int DEVICE_DATA_INDEX = 2;
  private static final int ACCOUNT_NAME_INDEX = 3;
  private static final int ACCOUNT_NUMBER_INDEX = 4;
  private static final int C_INDEX = 5;

}
