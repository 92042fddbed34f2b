/*
 * Rebuilds a zav from a parcel. validateObjectHeader returns the end position, and the loop then
 * reads one header per field. Field ids 1 to 5 map to the version, the listener binder, a
 * ConnectionResult and two booleans. Any other id is skipped, and a field that never appears keeps
 * its default of 0, null or false.
 */
package app.connect.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import app.safeparcel.SafeParcelReader;

/** Creates zav objects. */
public final class ConnectionStatusCreator implements Parcelable.Creator {

  /** Creates {@link zav} from parcel. */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int parent = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    IBinder listener = null;
    ConnectionResult result = null;
    boolean manager = false;
    boolean serverStart = false;

    while (parcel.dataPosition() < parent) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits, which the switch uses as the field id; for example,
      // header 0x00080003 selects case 3.
      switch ((char) header) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          listener = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 3:
          result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
          break;
        case 4:
          manager = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          serverStart = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, parent);
    return new zav(version, listener, result, manager, serverStart);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zav[i];
  }
}
