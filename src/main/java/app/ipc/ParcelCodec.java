/*
 * Static helpers that match the proxies' parcel layout. Nullable objects carry an int presence
 * marker, interfaces travel as strong binders, and enforceNoDataAvail checks that a parcel was
 * read to its end.
 */
package app.ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reading and writing the AIDL parcel layout of optional objects and binders. */
public final class ParcelCodec {

  /** The flags the proxies pass when they write a parcelable argument. */
  public static final int DEFAULT_FLAGS = 0;

  /** An object written with a leading 1 (present) or 0 (null). */
  public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
    // A marker of 0 returns null without calling the creator; any other value, such as 1, lets the
    // creator read from the next position.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  /** Writes the interface's binder, or a null binder for a null interface. */
  public static void writeStrongInterface(Parcel parcel, IInterface iface) {
    parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
  }

  /** Fails when the sender wrote more than was read. */
  public static void enforceNoDataAvail(Parcel parcel) {
    int remaining = parcel.dataAvail();
    if (remaining > 0) {
      throw new android.os.BadParcelableException(
          "Parcel data not fully consumed, unread size: " + remaining);
    }
  }
}
