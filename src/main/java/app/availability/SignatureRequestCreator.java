package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class SignatureRequestCreator implements Parcelable.Creator 
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        int end = SafeParcelReader.readHeader(in);
        String name = null;
        boolean isGoogleSignatureValid = false;
        boolean isDebugBuild = false;
        IBinder data = null;
        while (in.dataPosition() < end) 
        {
            int parcel = in.readInt();
            switch ((char) parcel) 
            {
                case '\u0001':
                    name = SafeParcelReader.readString(in, parcel);
                    break;
                case '\u0002':
                    data = SafeParcelReader.readStrongBinder(in, parcel);
                    break;
                case '\u0003':
                    isGoogleSignatureValid = SafeParcelReader.readBoolean(in, parcel);
                    break;
                case '\u0004':
                    isDebugBuild = SafeParcelReader.readBoolean(in, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, parcel);
            }
        }

        SafeParcelReader.finishHeader(in, end);
        return new zzs(name, data, isGoogleSignatureValid, isDebugBuild);
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return new zzs[size];
    }
}
