package app.availability;

import java.lang.ref.WeakReference;

/** A {@link GoogleCertificate} that keeps its computed bytes in a weak reference. */
public abstract class CachedCertificate extends GoogleCertificate 
{
	public static final WeakReference emptyRef = new WeakReference(null);
	
	public WeakReference cachedBytes;
	
	/**
	 * Method to override and return bytes.
	 * @return The byte array
	 */
	public abstract byte[] computeBytes();

	@Override
	public final byte[] getBytes() 
	{
		synchronized (this) 
		{
			byte[] bytes = (byte[]) this.cachedBytes.get();
			byte[] writeValue;
			if (bytes == null) 
			{
				writeValue = this.computeBytes();
				this.cachedBytes = new WeakReference(writeValue);
				bytes = writeValue;
			}

			return bytes;
		}
	}

	public CachedCertificate(byte[] certificate) 
	{
		super(certificate);
		this.cachedBytes = emptyRef;
	}
}
