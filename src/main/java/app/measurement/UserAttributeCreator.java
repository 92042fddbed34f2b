/*
 * Reads and writes zzlk user attributes in the SafeParcel format, where each field is an int
 * header with the field id and size followed by its payload, all inside an object header.
 * createFromParcel reads until the recorded end, handles ids 1 to 8, skips unknown ids and then
 * builds a zzlk. writeUserAttribute emits ids 1 to 4, 6 and 7, and id 8 only when the Double is
 * non-null.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzlk;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserAttributeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends. ensureAtEnd
        // later throws if reading did not stop exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields missing from the parcel keep these defaults: null for the boxed values and 0 for
        // timestamp and version.
        long timestamp = 0L;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int r = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)r) {
                default: {
                    // skipUnknownField advances past the field using its encoded size, so ids
                    // outside 1 to 8 do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, r);
                    break;
                }
                case 1:
                    version = SafeParcelReader.readInt(parcel, r);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, r);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, r);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, r);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, r);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, r);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, r);
                    break;
                case 8:
                    // Field 8 is read directly. Size 0 means a null Double, size 8 means a double,
                    // and any other size aborts; for example, size 4 throws with the message
                    // "Expected size 8 got 4".
                    int size = SafeParcelReader.readSize(parcel, r);
                    if (size == 0) {
                        doubleValue = null;

                    } else {
                        if (size != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + size, parcel);
                        doubleValue = parcel.readDouble();
                    }

                    break;
            }

        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzlk(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzlk[n];
    }

    public static void writeUserAttribute(zzlk userPropertyParcel, Parcel parcel) {
        int n = SafeParcelWriter.beginObjectHeader(parcel);
        // The ids written here must match the cases in createFromParcel. The false flags make the
        // writer omit null values instead of writing empty fields.
        SafeParcelWriter.writeInt(parcel, 1, userPropertyParcel.a);
        SafeParcelWriter.writeString(parcel, 2, userPropertyParcel.b, false);
        SafeParcelWriter.writeLong(parcel, 3, userPropertyParcel.c);
        SafeParcelWriter.writeLongObject(parcel, 4, userPropertyParcel.d, false);
        SafeParcelWriter.writeString(parcel, 6, userPropertyParcel.e, false);
        SafeParcelWriter.writeString(parcel, 7, userPropertyParcel.t, false);
        Double d = userPropertyParcel.u;
        // A null Double writes nothing, so the reader sees no field 8 and leaves doubleValue null.
        if (d != null) {
            // Header for field 8 with an 8-byte payload.
            parcel.writeInt(524296);
            parcel.writeDouble(d);
        }
        // finishObjectHeader fills in the total size at position n, and validateObjectHeader uses
        // that size to find the end when reading.
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
