package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator 
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        int end = SafeParcelReader.validateObjectHeader(in);
        int statusCode = 0;
        int connectionResult = 0;
        PendingIntent statusCodeString = null;
        String intent = null;
        while (in.dataPosition() < end) 
        {
            int parcel = in.readInt();
            char statusMessage = (char) parcel;
            if (statusMessage != '\u0001') 
            {
                if (statusMessage != '\u0002') 
                {
                    if (statusMessage != '\u0003') 
                    {
                        if (statusMessage != '\u0004') 
                        {
                            SafeParcelReader.skipUnknownField(in, parcel);
                        } 
                        else 
                        {
                            intent = SafeParcelReader.createString(in, parcel);
                        }
                    } 
                    else
                    {
                        statusCodeString =
                                SafeParcelReader.createParcelable(
                                        in, parcel, PendingIntent.CREATOR);
                    }
                }
                else
                {
                    connectionResult = SafeParcelReader.readInt(in, parcel);
                }
            } 
            else 
            {
                statusCode = SafeParcelReader.readInt(in, parcel);
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        return new ConnectionResult(connectionResult, statusCodeString, intent);
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return new ConnectionResult[size];
    }
}
