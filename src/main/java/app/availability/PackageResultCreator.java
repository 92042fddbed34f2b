package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

/** Creates {@link zzq} objects from a parcel. */
public final class PackageResultCreator implements Parcelable.Creator 
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        int end = SafeParcelReader.readHeader(in);
        boolean priv = false;
        int flags = 0;
        String mCallingPkg = null;
        int callingUid = 0;

        while (in.dataPosition() < end) 
        {
            int parcel = in.readInt();
            switch ((char) parcel) 
            {
                case '\u0001':
                    priv = SafeParcelReader.readBoolean(in, parcel);
                    break;
                case '\u0002':
                    mCallingPkg = SafeParcelReader.readString(in, parcel);
                    break;
                case '\u0003':
                    callingUid = SafeParcelReader.readInt(in, parcel);
                    break;
                case '\u0004':
                    flags = SafeParcelReader.readInt(in, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, parcel);
            }
        }

        SafeParcelReader.finishHeader(in, end);
        return new zzq(callingUid, flags, mCallingPkg, priv);
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return new zzq[size];
    }
}
