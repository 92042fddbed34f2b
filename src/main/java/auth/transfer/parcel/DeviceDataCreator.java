/*
 * Rebuilds a zzv from a SafeParcel-format parcel of six fields, collecting the ids of the fields
 * present into a set that is handed to the constructor. A position check at the end rejects data
 * that ran past the declared length.
 */
package auth.transfer.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzv;

import app.download.MiscUtils;

import strings.StringDecoder;

import java.util.HashSet;

public final class DeviceDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);

    HashSet<Integer> set = new HashSet<>();
    String id = null;
    int type = 0;
    byte[] bytes = null;
    PendingIntent pendingIntent = null;
    DeviceMetaData deviceMetaData = null;
    int code = 0;
    while (parcel.dataPosition() < end) {
      int elem = parcel.readInt();
      // The low 16 bits of the header choose the field; unknown ids are skipped and, through
      // continue, go straight to the next header.
      switch ((char) elem) {
        default -> {
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, elem);
          continue;
        }
        case ID_INDEX -> {
          id = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, elem);
          set.add(2);
        }
        case TYPE_INDEX -> {
          type = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, elem);
          set.add(3);
        }
        case BYTES_INDEX -> {
          bytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, elem);
          set.add(4);
        }
        case INTENT_INDEX -> {
          pendingIntent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, elem, PendingIntent.CREATOR);
          set.add(5);
        }
        case META_DATA_INDEX -> {
          deviceMetaData = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, elem, DeviceMetaData.CREATOR);
          set.add(6);
        }
        // Field 1 is listed last but behaves like the others: id 1 joins the set, and its int
        // becomes the second constructor argument.
        case CODE_INDEX -> {
          code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, elem);
          set.add(1);
        }
      }
    }

    // If a field's size carried the read position beyond end, parsing stops with a ParseException
    // whose message is built from a decoded string and end.
    if (parcel.dataPosition() != end) {
      throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(MiscUtils.concatIntStringInt(37,
        StringDecoder.decode(4430), end), parcel);
    }

    // Example: a parcel with only fields 2 and 5 gives set {2, 5}, with id and pendingIntent
    // filled, code and type 0, and bytes and deviceMetaData null.
    return new zzv(set, code, id, type, bytes, pendingIntent, deviceMetaData);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzv[size];
  }

  private static final int ID_INDEX = 2;
  private static final int TYPE_INDEX = 3;
  private static final int BYTES_INDEX = 4;
  private static final int INTENT_INDEX = 5;
  private static final int META_DATA_INDEX = 6;
  private static final int CODE_INDEX = 1;

}
