/*
 * Rebuilds a zzq from a safe-parcel stream. createFromParcel reads the object header to find the
 * end offset, then loops over field headers. Each known id from 2 to 29, except 17 and 20, is
 * stored in its own local, and any other id is skipped. ensureAtEnd then confirms the position,
 * and all 26 values go to the zzq constructor in ascending id order. A field missing from the
 * parcel keeps its default. newArray builds zzq arrays for the Parcelable framework.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Default for ids 25 and 26; each is replaced only when its own id is read.
        String str25 = strings.StringDecoder.decode(18778);
        // Numeric and boolean fields default to 0 or false when absent, except for the defaults
        // set just before the loop.
        long long6 = 0L;
        long long7 = 0L;
        long long13 = 0L;
        long long14 = 0L;
        long long22 = 0L;
        long long29 = 0L;
        boolean bool10 = false;
        int int15 = 0;
        boolean bool18 = false;
        boolean bool28 = false;
        // Object fields stay null when their ids are missing.
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str8 = null;
        String str12 = null;
        String str19 = null;
        Boolean bool21 = null;
        ArrayList<String> list23 = null;
        String str24 = null;
        String str27 = null;
        // str26 copies str25's default before the loop, so reading id 25 later leaves str26
        // unchanged.
        String str26 = str25;
        // bool9 and bool16 default to true rather than false.
        boolean bool9 = true;
        boolean bool16 = true;
        // long11 defaults to -2147483648, which is Integer.MIN_VALUE widened to long.
        long long11 = -2147483648L;
        // Fields may come in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) header) {
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    long6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    long7 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    str8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    bool9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    bool10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    long11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    str12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    long13 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    long14 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    int15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    bool16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    bool18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    str19 = SafeParcelReader.createString(parcel, header);
                    break;
                case 21: {
                    // Id 21 is a nullable Boolean. Size 0 gives null. Size 4 reads an int, and any
                    // nonzero value is true. Any other size throws ParseException. Example: size 4
                    // with int 2 gives TRUE.
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size == 0) {
                        bool21 = null;
                        break;
                    }
                    if (size != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                    bool21 = Boolean.valueOf(parcel.readInt() != 0);
                    break;
                }
                case 22:
                    long22 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    list23 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    str24 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    str25 = SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    str26 = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    str27 = SafeParcelReader.createString(parcel, header);
                    break;
                case 28:
                    bool28 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    long29 = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids, including 17 and 20, are skipped using the size in their
                    // header, so the loop keeps its place in the stream.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped short of end or ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field id, so a new field must go in its matching position
        // both here and in the switch.
        return new zzq(str2, str3, str4, str5, long6, long7, str8, bool9, bool10, long11, str12, long13, long14, int15, bool16, bool18, str19, bool21, long22, list23, str24, str25, str26, str27, bool28, long29);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
