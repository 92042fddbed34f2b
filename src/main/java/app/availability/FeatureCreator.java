package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator 
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        int end = SafeParcelReader.validateObjectHeader(in);
        String statusCode = null;
        int statusMessage = 0;
        long connectionResult = -1;
        while (in.dataPosition() < end) 
        {
            int parcel = in.readInt();
            switch ((char) parcel) 
            {
                case '\u0001':
                    statusCode = SafeParcelReader.createString(in, parcel);
                    break;
                case '\u0002':
                    statusMessage = SafeParcelReader.readInt(in, parcel);
                    break;
                case '\u0003':
                    connectionResult = SafeParcelReader.readLong(in, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, parcel);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        return new Feature(statusCode, statusMessage, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return new Feature[size];
    }
}
