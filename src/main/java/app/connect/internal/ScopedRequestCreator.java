/*
 * Rebuilds a zax from a parcel using the same header-driven loop as ConnectionStatusCreator. Ids
 * 1, 2 and 3 are ints read into version, count and connection, id 4 is a typed Scope array, and
 * any other id is skipped. Fields that do not appear keep 0 or null, and the loop stops at the end
 * position returned by validateObjectHeader.
 */
package app.connect.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zax;

import app.safeparcel.SafeParcelReader;

/** Creates zax objects. */
public final class ScopedRequestCreator implements Parcelable.Creator {

  /**
   * Constructs a new zax object from a parcel.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int parent = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    int count = 0;
    int connection = 0;
    Scope[] array = null;
    while (parcel.dataPosition() < parent) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          count = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          connection = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          array = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, parent);
    return new zax(version, count, connection, array);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zax[i];
  }
}
