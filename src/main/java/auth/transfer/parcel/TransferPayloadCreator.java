/*
 * Rebuilds a zzn from a SafeParcel-format parcel of four fields (an int, a list of zzt, a second
 * int and a nested zzr), tracking in a set which field ids were present.
 */
package auth.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzn;
import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.auth.api.accounttransfer.zzt;

import app.download.MiscUtils;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;

public final class TransferPayloadCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);

    HashSet<Integer> set = new HashSet<>();
    int versionCode = 0;
    ArrayList<zzt> list = null;
    zzr stringLists = null;

    int code = 0;
    while (parcel.dataPosition() < end) {
      int elem = parcel.readInt();

      switch ((char) elem) {
        default -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, elem);
        case RESPONSE_CODE_INDEX -> {
          code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, elem);
          set.add(1);
        }
        case ACCOUNT_DATA_LIST_INDEX -> {
          // The list is read as a typed list, with each element built by zzt.CREATOR from the same
          // parcel.
          list = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, elem, zzt.CREATOR);
          set.add(2);
        }
        case DEVICE_META_DATA_INDEX -> {
          // Field 3 is read as an int into versionCode, which becomes the fourth constructor
          // argument.
          versionCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, elem);
          set.add(3);
        }
        case STRING_LISTS_INDEX -> {
          stringLists = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, elem, zzr.CREATOR);
          set.add(4);
        }
      }
    }

    // A field that carried the position past end fails here with a ParseException, whose message
    // is built from a decoded string and end.
    if (parcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(MiscUtils.concatIntStringInt(37,
        StringDecoder.decode(4245), end), parcel);
    }

    // Example: a parcel with only fields 1 and 4 gives set {1, 4}, with code and stringLists
    // filled, list null and versionCode 0.
    return new zzn(set, code, list, versionCode, stringLists);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzn[size];
  }

  private static final int RESPONSE_CODE_INDEX = 1;
  private static final int ACCOUNT_DATA_LIST_INDEX = 2;
  private static final int DEVICE_META_DATA_INDEX = 3;
  private static final int STRING_LISTS_INDEX = 4;

}
