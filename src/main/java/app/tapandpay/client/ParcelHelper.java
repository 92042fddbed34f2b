/*
 * Static helpers for reading AIDL-style parcels, used to read a call's reply and then check that
 * nothing was left unread.
 */
package app.tapandpay.client;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reading the AIDL parcel layout of the TapAndPay service's calls and callbacks. */
public final class ParcelHelper {

  /** The flags the calls pass when they write an argument. */
  public static final int NONE = 0;

  /** An object written with a leading 1 (present) or 0 (null). */
  public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
    // On a 1 flag the creator reads from just past the flag int; a 0 flag consumes only that int.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  /** Fails when the sender wrote more than was read. */
  public static void finishRead(Parcel parcel) {
    // dataAvail counts the bytes from the current position to the end, so 0 means the reply was
    // read exactly.
    int remaining = parcel.dataAvail();
    if (remaining > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
    }
  }
}
