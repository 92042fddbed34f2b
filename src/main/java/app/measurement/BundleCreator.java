/*
 * Rebuilds a zzas from a safe-parcel stream. createFromParcel reads every field header up to the
 * end offset given by the object header, keeps the Bundle from field id 2 and skips all other ids.
 * It then wraps that Bundle, or null if id 2 never appeared. newArray builds zzas arrays for the
 * Parcelable framework.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzas;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzas(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzas[i];
    }
}
