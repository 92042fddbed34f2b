/*
 * Parcelable creator that rebuilds a BinderWrapper from the strong binder read at the parcel's
 * current position, and makes typed arrays of it.
 */
package app.connect.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new BinderWrapper(parcel.readStrongBinder());
  }

  @Override
  public final Object[] newArray(int i) {
    return new BinderWrapper[i];
  }
}
