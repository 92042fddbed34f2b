/*
 * Fixes the write order the remote calls share. An interface goes as a binder, and a parcelable
 * goes as a presence int followed by its fields. After a stub has read its arguments, a check
 * confirms that no bytes are left.
 */
package maps.marker;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and checks the AIDL parcel layout of the map's remote calls.
 */
public final class ParcelHelper {
  /** The flags the calls read before they write or read an argument. */
  public static final int FLAGS = 0;

  public static final int sentinel = 0;

  private ParcelHelper() {}

  /** An interface travels as its binder; null as a null binder. */
  public static void writeInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  /** A parcelable travels after a leading 1 (present) or alone as 0 (null). */
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    // A null costs only the int 0, so a reader must test that int before it reads any fields.
    if (value == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    // Flags 0 ask for a plain write, not one made as a return value.
    value.writeToParcel(parcel, 0);
  }

  /**
   * Does exactly what writeParcelable does, the null case included.
   */
  public static void writeNullableParcelable(Parcel parcel, Parcelable value) {
    writeParcelable(parcel, value);
  }

  /** Fails when the caller wrote more than the stub read. */
  public static void enforceInterface(Parcel parcel) {
    int remaining = parcel.dataAvail();
    // dataAvail counts the bytes between the read position and the end: 8 unread bytes throw with
    // "unread size: 8", while 0 passes.
    if (remaining > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
    }
  }
}
