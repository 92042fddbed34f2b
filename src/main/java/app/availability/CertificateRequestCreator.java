package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import com.google.android.gms.common.zzo;

/**
 * Creates {@link zzo} objects from a parcel.
 */
public final class CertificateRequestCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel in) 
	{
		int end = SafeParcelReader.readHeader(in);
		String cert = null;
		boolean request = false;
		boolean debug = false;
		IBinder signature = null;
		boolean isGoogle = false;
		while (in.dataPosition() < end) 
		{
			int parcel = in.readInt();
			switch ((char)parcel) 
			{
				case '\u0001':
					cert = SafeParcelReader.readString(in, parcel);
					break;
				case '\u0002':
					request = SafeParcelReader.readBoolean(in, parcel);
					break;
				case '\u0003':
					debug = SafeParcelReader.readBoolean(in, parcel);
					break;
				case '\u0004':
					signature = SafeParcelReader.readStrongBinder(in, parcel);
					break;
				case '\u0005':
					isGoogle = SafeParcelReader.readBoolean(in, parcel);
					break;
				default:
					SafeParcelReader.skipUnknownField(in, parcel);
			}
		}

		SafeParcelReader.finishHeader(in, end);
		return new zzo(cert, request, debug, signature, isGoogle);
	}

	@Override	
	public final Object[] newArray(int size) 
	{
		return new zzo[size];
	}
}
