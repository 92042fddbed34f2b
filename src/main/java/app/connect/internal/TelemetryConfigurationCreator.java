/*
 * Parcelable creator for ConnectionTelemetryConfiguration that reads six SafeParcel fields with
 * the library SafeParcelReader: a nested RootTelemetryConfiguration, two booleans, two int arrays
 * and an int. The loop reads field headers up to the end position from the object header, replaces
 * a default whenever its field number appears and skips any other number. It then checks the end
 * position before building the object.
 */
package app.connect.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TelemetryConfigurationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // w is the absolute end position of this object's data in the parcel.
        int w = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: null for the nested object and both arrays, false for
        // the booleans and 0 for the int.
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        boolean bool1 = false;
        boolean bool2 = false;
        int[] intArray1 = null;
        int i = 0;
        int[] intArray2 = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The char cast keeps the field number from the low 16 bits; a header of 0x00080004,
            // for example, selects field 4.
            switch ((char) readInt) {
                case 1:
                    rootTelemetryConfiguration =
                            SafeParcelReader.createParcelable(
                                    parcel, readInt, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    bool1 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    bool2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    intArray1 = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    intArray2 = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, w);
        // Arguments follow field order 1 to 6.
        return new ConnectionTelemetryConfiguration(
                rootTelemetryConfiguration, bool1, bool2, intArray1, i, intArray2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
