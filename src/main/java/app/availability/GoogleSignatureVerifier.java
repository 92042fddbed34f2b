/*
 * Decides whether a uid belongs to an accepted package by checking its packages in turn until one
 * passes. When the dynamically loaded provider reports itself enabled, the whole package request
 * goes to that provider. Otherwise the package's single signing certificate is read locally and
 * checked through DynamiteLoader.verifyCertificate, with an extra test for debuggable packages.
 * The last package that passed is cached, so a repeat check of it skips all of this. getInstance
 * creates the singleton and supplies DynamiteLoader with the application context that loading
 * needs.
 */
package app.availability;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.common.CertificateQueries;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.errorprone.annotations.RestrictedInheritance;

/**
 * Verifies the signing certificates of packages against known certificates.
 */
@RestrictedInheritance(
        allowedOnPath = ".*java.*/com/google/android/gms/common/testing/.*",
        explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
        link = "go/gmscore-restrictedinheritance")
public final class GoogleSignatureVerifier 
{
	/** Singleton instance. */
	public static GoogleSignatureVerifier instance;

	/**
	 * The last package that was successfully verified.
	 */
	public volatile String lastVerifiedPackage;

	/**
	 * The `context` that refer to the `application` of the app.
	 */
	public final Context context;

	@NonNull
	public static GoogleSignatureVerifier getInstance(@NonNull Context context) 
	{
		Preconditions.checkNotNull(context);
		// The class lock makes creation happen once; the nested lock on DynamiteLoader.class
		// serialises setting its static context.
		synchronized (GoogleSignatureVerifier.class) 
		{
			if (instance == null) 
			{
				// Cache the application context for the certificate service.
				synchronized (DynamiteLoader.class) 
				{
					if (DynamiteLoader.applicationContext == null)
					{
						DynamiteLoader.applicationContext = context.getApplicationContext();
					} 
					else 
					{
						// A context that is already set is kept, and only a warning is logged.
						Log.w(
								strings.StringDecoder.decode(27567) ,
								strings.StringDecoder.decode(27568) );
					}
				}
				instance = new GoogleSignatureVerifier(context);
			}
		}
		return instance;
	}

	public GoogleSignatureVerifier(@NonNull Context context) 
	{
		this.context = context.getApplicationContext();
	}

	/**
	 * Returns whether any package of the given uid passes verification.
	 */
	public final boolean verifyPackagesForUid(int uid) 
	{
		PackageManager packageManager = this.context.getPackageManager();
		String[] packageNames = packageManager.getPackagesForUid(uid);
		VerificationResult verificationResult;
		// A uid with no packages fails at once with no cause.
		if (packageNames == null || packageNames.length == 0) 
		{
			verificationResult = new VerificationResult(false, strings.StringDecoder.decode(27582) , null);
		} 
		else 
		{
			verificationResult = null;
			int numPackages = packageNames.length;
			// Any failure: set a new verificationResult. Any success: stop.
			for (int i = 0; i < numPackages; ++i) 
			{
				String packageName = packageNames[i];
				if (packageName == null) 
				{
					verificationResult = new VerificationResult(false, strings.StringDecoder.decode(27575), null);
				}
				else if (packageName.equals(this.lastVerifiedPackage))
				{
					// A match with the cached package succeeds without any provider call and
					// leaves the cache as it is.
					verificationResult = VerificationResult.SUCCESS;
				} 
				else
				{
					boolean serviceCertVerify;
					// Loading the module may read from disk, so disk reads are allowed for this
					// thread and the previous policy is restored in finally, even when loading
					// fails.
					StrictMode.ThreadPolicy checkPolicy = StrictMode.allowThreadDiskReads();
					try
					{
						DynamiteLoader.loadDynamite();
						serviceCertVerify = DynamiteLoader.module.isEnabled();
					}
					catch (DynamiteModule.LoadingException | RemoteException e)
					{
						Log.e(strings.StringDecoder.decode(27574), strings.StringDecoder.decode(27573), e);
						// A load or remote failure is not fatal here; it only sends this package
						// down the local certificate path.
						serviceCertVerify = false;
					}
					finally
					{
						StrictMode.setThreadPolicy(checkPolicy);
					}

					if (serviceCertVerify) 
					{
						// This flag is computed for this app's own context, not for the package
						// being checked, and is sent with the request.
						boolean isGoogleSigned = PlayServicesUtil.isGoogleSignatureValid(this.context);
						StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
						try 
						{
							Preconditions.checkNotNull(DynamiteLoader.applicationContext);
							try
							{
								DynamiteLoader.loadDynamite();
								IObjectWrapper contextWrapper = ObjectWrapper.wrap(DynamiteLoader.applicationContext);
								zzo request = CertificateQueries.packageRequest(packageName, isGoogleSigned, false, contextWrapper.asBinder(), false);
								zzq result = DynamiteLoader.module.requestInfo(request);
								if (result.zzb()) 
								{
									com.google.android.gms.common.api.internal.r_2.b(result.zzd());
									verificationResult = new VerificationResult(true, null, null);
								} 
								else 
								{
									String errorMessage = result.zza();
									// The cause is a NameNotFoundException only when the returned
									// code value is 4. When the result carries no message, a fixed
									// message is used.
									PackageManager.NameNotFoundException returnCodeException =
											com.google.android.gms.common.api.internal.r_2.h(result.zzc()) == 4
													? new PackageManager.NameNotFoundException()
													: null;
									if (errorMessage == null) 
									{
										errorMessage = strings.StringDecoder.decode(27576) ;
									}

									com.google.android.gms.common.api.internal.r_2.b(result.zzd());
									com.google.android.gms.common.api.internal.r_2.h(result.zzc());
									verificationResult = new VerificationResult(false, errorMessage, returnCodeException);
								}
							}
							catch (DynamiteModule.LoadingException e)
							{
								Log.e(strings.StringDecoder.decode(27574), strings.StringDecoder.decode(27573), e);
								// String.valueOf turns a null exception message into the text
								// null, so concat cannot throw.
								verificationResult =
										new VerificationResult(
												false,
												strings.StringDecoder.decode(27578).concat(String.valueOf(e.getMessage())),
												e);
							}
							catch (RemoteException e)
							{
								Log.e(strings.StringDecoder.decode(27574), strings.StringDecoder.decode(27573), e);
								verificationResult = new VerificationResult(false, strings.StringDecoder.decode(27577), e);
							}
						} 
						finally 
						{
							StrictMode.setThreadPolicy(oldPolicy);
						}
					} 
					else 
					{
						// Fallback: check the package's single signing certificate.
						PackageInfo packageInfo;
						try 
						{
							// Flag 64 is PackageManager.GET_SIGNATURES, so the signatures field is
							// filled.
							packageInfo = packageManager.getPackageInfo(packageName, 64);
						} catch (PackageManager.NameNotFoundException ex) 
						{
							verificationResult =
									new VerificationResult(
											false, strings.StringDecoder.decode(27581) + packageName, ex);
							// This skips the cache update and success check below and moves to the
							// next package, keeping this failure as the current result.
							continue;
						}

						boolean isGoogleSigned = PlayServicesUtil.isGoogleSignatureValid(this.context);
						if (packageInfo == null) 
						{
							verificationResult =
									new VerificationResult(false, strings.StringDecoder.decode(27575), null);
						} 
						else 
						{
							Signature[] signatures = packageInfo.signatures;
							// A package with no signatures or with several signers fails; only a
							// package with exactly one signer is compared.
							if (signatures != null && signatures.length == 1) 
							{
								PackageCertificate certificate =
										new PackageCertificate(packageInfo.signatures[0].toByteArray());
								String appPackageName = packageInfo.packageName;
								StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
								try 
								{
									verificationResult = DynamiteLoader.verifyCertificate(appPackageName, certificate, isGoogleSigned, false);
								} 
								finally 
								{
									StrictMode.setThreadPolicy(oldPolicy);
								}
								if (verificationResult.valid) 
								{
									ApplicationInfo applicationInfo = packageInfo.applicationInfo;
									if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) 
									{
										// Debuggable package: it is rejected if the second check also passes.
										StrictMode.ThreadPolicy debugPolicy = StrictMode.allowThreadDiskReads();
										VerificationResult debugResult;
										try
										{
											// This check passes callerIsGoogle false and
											// forceAllowed true, whatever isGoogleSigned was.
											debugResult =
													DynamiteLoader.verifyCertificate(
															appPackageName, certificate, /* callerIsGoogle= */ false, /* forceAllowed= */ true);
										}
										finally
										{
											StrictMode.setThreadPolicy(debugPolicy);
										}
										if (debugResult.valid)
											verificationResult =
													new VerificationResult(
															false,
															strings.StringDecoder.decode(27579) ,
															/* cause= */ null);
									}
								}
							} 
							else 
							{
								verificationResult =
										new VerificationResult(
												false,
												strings.StringDecoder.decode(27580),
												/* cause= */ null);
							}
						}
					}

					// Only a success updates the cache, so a failed package is checked in full
					// again next time.
					if (verificationResult.valid) 
					{
						this.lastVerifiedPackage = packageName;
					}
				}

				if (verificationResult.valid) 
				{
					break;
				}
			}
			// The uid has at least one package and every branch sets a result, so this check only
			// asserts it.
			Preconditions.checkNotNull(verificationResult);
		}

		// A failure is logged at debug level only when that tag is loggable, with the cause
		// attached when there is one.
		if (!verificationResult.valid && Log.isLoggable(strings.StringDecoder.decode(27583) , Log.DEBUG)) 
		{
			if (verificationResult.cause != null) 
			{
				Log.d(strings.StringDecoder.decode(27583), verificationResult.getErrorMessage(), verificationResult.cause);
			} 
			else 
			{
				Log.d(strings.StringDecoder.decode(27583), verificationResult.getErrorMessage());
			}
		}

		return verificationResult.valid;
	}

	/**
	 * Returns the first given certificate equal to the package's sole signer. It returns null when
	 * the package has no signatures, several signers or no match; several signers also log a
	 * warning.
	 */
	public static final GoogleCertificate getMatchingKnownSignature(
			PackageInfo packageInfo, GoogleCertificate... signatures) 
			{
		Signature[] packageSignature = packageInfo.signatures;
		if (packageSignature == null) 
		{
			return null;
		} 
		else if (packageSignature.length != 1) 
		{
			Log.w(strings.StringDecoder.decode(27569) , strings.StringDecoder.decode(27570) );
			return null;
		} 
		else 
		{
			PackageCertificate packageCertificate = new PackageCertificate(packageInfo.signatures[0].toByteArray());

			for (int i = 0; i < signatures.length; ++i) 
			{
				// GoogleCertificate.equals compares the hashes and then the full bytes.
				if (signatures[i].equals(packageCertificate))
				{
					return signatures[i];
				}
			}

			return null;
		}
	}

	public static final boolean hasValidSignature(@NonNull PackageInfo packageInfo, boolean isDebug) 
	{
		boolean result = false;
		// For the two named packages, debug matching stays on only for system or updated system
		// apps. Any other package keeps the isDebug value the caller passed.
		if (isDebug
				&& packageInfo != null
				&& (strings.StringDecoder.decode(27571).equals(packageInfo.packageName) || strings.StringDecoder.decode(27572) .equals(packageInfo.packageName))) 
		{
			ApplicationInfo buildType = packageInfo.applicationInfo;
			if (buildType == null) 
			{
				isDebug = false;
			} 
			else isDebug = (buildType.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
		}

		if (packageInfo != null && packageInfo.signatures != null) 
		{
			// In debug mode every known signature is tried. Otherwise only entry 0, googleRelease,
			// is tried.
			GoogleCertificate signature = isDebug ? getMatchingKnownSignature(packageInfo, KnownSignatures.signatures) : getMatchingKnownSignature(packageInfo, KnownSignatures.signatures[0]);
			if (signature != null) 
			{
				result = true;
			}
		}

		return result;
	}
}
