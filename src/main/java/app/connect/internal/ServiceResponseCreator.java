/*
 * Rebuilds a service response from a SafeParcel with four tagged fields: a bundle, a feature
 * array, an int and a telemetry configuration. They are read in whatever order they appear until
 * the header's end position, and unknown numbers are skipped.
 */
package app.connect.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

import app.parcel.SafeParcelReader;

public final class ServiceResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int w = SafeParcelReader.validateObjectHeader(parcel);
    // Fields that never appear stay null, or 0 for the int.
    Bundle bundle = null;
    ConnectionTelemetryConfiguration telemetryConfig = null;
    Feature[] featuresArr = null;
    int i = 0;
    while (parcel.dataPosition() < w) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits, which hold the field number, the same as masking with
      // 65535.
      switch ((char) readInt) {
        case 1:
          bundle = SafeParcelReader.createBundle(parcel, readInt);
          break;
        case 2:
          featuresArr = SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        case 3:
          i = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 4:
          telemetryConfig =
                  SafeParcelReader.createParcelable(
                          parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Checks that reading ended exactly at w before the object is returned.
    SafeParcelReader.ensureAtEnd(parcel, w);
    return new zzj(bundle, featuresArr, i, telemetryConfig);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzj[i];
  }
}
