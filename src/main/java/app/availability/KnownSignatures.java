package app.availability;

/**
 * The certificates that packages are checked against.
 */
public final class KnownSignatures 
{
	public KnownSignatures() 
	{
	}

	public static final GoogleCertificate[] signatures =
			new GoogleCertificate[] {DynamiteLoader.googleRelease, DynamiteLoader.googleDebug};
}
