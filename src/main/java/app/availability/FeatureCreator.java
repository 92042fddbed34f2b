package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator 
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        int end = SafeParcelReader.readHeader(in);
        String statusCode = null;
        int statusMessage = 0;
        long connectionResult = -1;
        while (in.dataPosition() < end) 
        {
            int parcel = in.readInt();
            switch ((char) parcel) 
            {
                case '\u0001':
                    statusCode = SafeParcelReader.readString(in, parcel);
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

        SafeParcelReader.finishHeader(in, end);
        return new Feature(statusCode, connectionResult, statusMessage);
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return new Feature[size];
    }
}
