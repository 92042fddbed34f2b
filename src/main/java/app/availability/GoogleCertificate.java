/*
 * Base for certificates that are compared by their byte content through the version-service
 * interface. The constructor requires exactly 25 bytes and keeps their array hash. That hash also
 * serves as getVersion and hashCode. equals compares the versions first, then unwraps the other
 * side's bytes from getTelemetryConfig and compares them byte by byte. Subclasses supply getBytes.
 */
package app.availability;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.connect.internal.IVersionService;
import com.google.android.gms.common.internal.Preconditions;
import app.connect.internal.VersionStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** A certificate that is compared by its bytes. */
public abstract class GoogleCertificate extends VersionStub
{
	/**
	 * Hash of the certificate bytes given to the constructor.
	 */
	public final int bytesHash;
	
	/**
	 * Returns the certificate bytes.
	 * @return Byte Array
	 */
	public abstract byte[] getBytes();

	@Override
	public final IObjectWrapper getTelemetryConfig() 
	{
		byte[] bytes = this.getBytes();
		return ObjectWrapper.wrap(bytes);
	}

	public GoogleCertificate(byte[] certificate) 
	{
		// Any other length makes checkArgument throw, so no instance exists for it.
		Preconditions.checkArgument(certificate.length == 25);
		this.bytesHash = Arrays.hashCode(certificate);
	}

	public static byte[] stringToBytes(String str) 
	{
		try 
		{
			return str.getBytes(strings.StringDecoder.decode(31119));
		} catch (UnsupportedEncodingException e) 
		{
			// The charset name is fixed, so a missing charset is treated as impossible and raised
			// as an AssertionError.
			throw new AssertionError(e);
		}
	}

	@Override
	public final boolean equals(Object o) 
	{
		if (o != null && o instanceof IVersionService) 
		{
			try 
			{
				IVersionService other = (IVersionService) o;
				// Different hashes prove the bytes differ, so this cheap check runs before any
				// bytes are unwrapped.
				if (other.getVersion() != this.getVersion()) 
				{
					return false;
				} 
				else 
				{
					IObjectWrapper otherBytes = other.getTelemetryConfig();
					if (otherBytes == null) 
					{
						return false;
					} 
					else 
					{
						byte[] otherElements = (byte[]) ObjectWrapper.unwrap(otherBytes);
						return Arrays.equals(this.getBytes(), otherElements);
					}
				}
			} 
			catch (RemoteException e) 
			{
				// A failed remote call counts as not equal.
				Log.e(strings.StringDecoder.decode(31120), strings.StringDecoder.decode(31121), e);
				return false;
			}
		} 
		else 
		{
			return false;
		}
	}

	@Override
	public final int hashCode() 
	{
		return this.getVersion();
	}

	@Override
	public final int getVersion() 
	{
		return this.bytesHash;
	}
}
