/*
 * Loads a certificate provider through a dynamic module, once, and uses it to check a package name
 * and certificate. loadDynamite fills the shared static module with double-checked locking on
 * moduleLock and the volatile field. verifyCertificate calls loadDynamite first, then sends the
 * provider a signature request built from its arguments together with the wrapped package manager.
 * applicationContext must be set before either method runs, because both check it for null. A load
 * failure or remote failure becomes a failed VerificationResult that carries the exception. A
 * rejected request yields a CallableResult built around a SignatureDigestTask.
 */
package app.availability;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamite.DynamiteModule;

import app.connect.internal.ICertificateProvider;
import com.google.android.gms.common.internal.Preconditions;
import app.connect.internal.ValidationServiceProxy;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.common.CertificateQueries;

/** Loads the certificate provider module and verifies certificates through it. */
public final class DynamiteLoader 
{
	public static Context applicationContext;

	public static final DebugSignatureSet googleDebug;
	public static final ReleaseSignatureSet googleRelease;

	public static final Object moduleLock;
	/**
	 * Volatile, so the unlocked null check in loadDynamite sees a module that another thread has
	 * fully published.
	 */
	public static volatile ICertificateProvider module;

	static
	{
		new ReleaseSignatureSet(GoogleCertificate.stringToBytes(strings.StringDecoder.decode(30926)), 0);
		new DebugSignatureSet(GoogleCertificate.stringToBytes(strings.StringDecoder.decode(30927)), 0);
		googleRelease = new ReleaseSignatureSet(GoogleCertificate.stringToBytes(""), 1);
		googleDebug = new DebugSignatureSet(GoogleCertificate.stringToBytes(""), 1);
		moduleLock = new Object();
	}

	/**
	 * @param packageName the name of the application
	 * @param certificate the application's certificate
	 * @param callerIsGoogle if Google created it
	 * @param forceAllowed passed on to the certificate provider
	 * @return the result of the verification
	 */
	public static VerificationResult verifyCertificate(
			String packageName,
			GoogleCertificate certificate,
			boolean callerIsGoogle,
			boolean forceAllowed) 
	{
		try 
		{
			loadDynamite();
		} 
		catch (DynamiteModule.LoadingException e) 
		{
			Log.e(strings.StringDecoder.decode(30929) , strings.StringDecoder.decode(30928) , e);
			String errorMessage = strings.StringDecoder.decode(30931) + e.getMessage();
			return new VerificationResult(false, errorMessage, e);
		}

		Preconditions.checkNotNull(applicationContext);
		zzs signatureRequest = CertificateQueries.signatureRequest(packageName, certificate, callerIsGoogle, forceAllowed);

		boolean isRequestValid;
		try 
		{
			isRequestValid =
					module.checkRequest(
							signatureRequest,
							(ObjectWrapper) ObjectWrapper.wrap(applicationContext.getPackageManager()));
		} 
		catch (RemoteException e) 
		{
			Log.e(
					strings.StringDecoder.decode(30929) , strings.StringDecoder.decode(30928) , e);
			return new VerificationResult(false, strings.StringDecoder.decode(30930) , e);
		}

		// A passing check returns the shared SUCCESS constant. A failing check wraps a
		// SignatureDigestTask, which builds the detailed description of the failure.
		return isRequestValid
				? VerificationResult.SUCCESS
				: new CallableResult(new SignatureDigestTask(callerIsGoogle, packageName, certificate));
	}

	/**
	 * Loads the certificate provider module once.
	 * @throws DynamiteModule.LoadingException if the module cannot be loaded
	 */
	public static void loadDynamite() throws DynamiteModule.LoadingException
	{
		// This fast path skips locking once the module is set. The check is repeated inside the
		// lock, so two racing threads load the module only once.
		if (module != null) 
		{
			return;
		}
		Preconditions.checkNotNull(applicationContext);
		synchronized (moduleLock) 
		{
			if (module == null) 
			{
				IBinder binder = 
						DynamiteModule.load(applicationContext, 
								DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING,
								strings.StringDecoder.decode(30932))
						.instantiate(strings.StringDecoder.decode(30933));
				
				ICertificateProvider provider;
				// A null binder stores a null module, so the next call to loadDynamite tries to
				// load again.
				if (binder == null)
				{
					provider = null;
				}
				else
				{
					// A binder in the same process returns its local implementation directly; a
					// remote binder is wrapped in a proxy.
					IInterface localInterface = binder.queryLocalInterface(strings.StringDecoder.decode(30934));
					provider = localInterface instanceof ICertificateProvider
							? (ICertificateProvider) localInterface
							: new ValidationServiceProxy(binder);
				}
				module = provider;
			}
		}
	}
}
