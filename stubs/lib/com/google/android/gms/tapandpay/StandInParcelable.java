/*
 * Stand-in for the SafeParcelable base of Google Pay's TapAndPay (play-services-tapandpay) data classes,
 * which the registry does not serve. The TapAndPay stand-ins are values that the Google Pay service would
 * send back to the app; no Google Pay service exists here, so none is ever received. Each writes an empty
 * SafeParcelable object and reads one back skipping any fields it holds.
 */
package com.google.android.gms.tapandpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public abstract class StandInParcelable implements Parcelable {

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
  }

  /** The creator of one stand-in class: reads an object's header and skips to its end. */
  public static final class Creator<T extends StandInParcelable> implements Parcelable.Creator<T> {

    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    public Creator(Supplier<T> factory, IntFunction<T[]> arrays) {
      this.factory = factory;
      this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Jumps past every field without reading it, so each object comes back empty; the real
      // TapAndPay classes read their fields.
      parcel.setDataPosition(end);
      return factory.get();
    }

    @Override
    public T[] newArray(int size) {
      return arrays.apply(size);
    }
  }
}
