/*
 * Works out the status code for the Play services package on this device. checkGooglePlayServices
 * first checks the app's manifest version, reading it once per process. It then looks up the
 * service package, checks its signature, compares versions in thousands and confirms the package
 * is enabled, returning 0 or a failure code. On devices that fail the feature checks, a second
 * package must also be present and share the first package's first signature. Static fields cache
 * the signature result and share a notification flag with ApiAvailability.
 */
package app.availability;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import app.connect.internal.ManifestMetadata;
import com.google.android.gms.common.internal.Preconditions;
import app.util2.FeatureChecker;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import strings.StringDecoder;

import ua.dorraren.mobile.app.pbu.R;

/** Checks whether Google Play services is installed, correctly signed, enabled and recent enough. */
public class PlayServicesUtil {

    /**
     * Cached result of isGoogleSignatureValid; keeps its earlier value, false at first, if the
     * package lookup fails.
     */
    public static boolean signatureValid;
    /**
     * Set in the finally block after the first attempt, whether it succeeded or not, so the
     * package is queried only once.
     */
    public static boolean signatureChecked;
    /**
     * Cleared by ApiAvailability when it posts a notification for codes 1 to 3.
     */
    public static final AtomicBoolean pendingNotification;
    /**
     * When true, checkGooglePlayServices skips the manifest version check.
     */
    public static final AtomicBoolean skipManifestCheck;

    static {
        StringDecoder.init(PlayServicesUtil.class, 20);
        pendingNotification = new AtomicBoolean();
        skipManifestCheck = new AtomicBoolean();
    }

    /**
     * The package counts as valid only when it passes the signature check with the second argument
     * true and fails it with false; a missing package is invalid. Even when invalid, the method
     * returns true on builds whose Build.TYPE differs from the decoded string.
     */
    public static boolean isGoogleSignatureValid(@NonNull Context context) {
        if (!signatureChecked) {
            try {
                final PackageInfo signedPackageInfo =
                    Wrappers.packageManager(context).getPackageInfo(StringDecoder.decode(27293), 64);
                GoogleSignatureVerifier.getInstance(context);

                if (signedPackageInfo == null || GoogleSignatureVerifier.hasValidSignature(signedPackageInfo, false)
                        || !GoogleSignatureVerifier.hasValidSignature(signedPackageInfo, true)) {
                    signatureValid = false;
                } else {
                    signatureValid = true;
                }

            } catch (PackageManager.NameNotFoundException e) {

                Log.w(
                        StringDecoder.decode(27294),
                        StringDecoder.decode(27295),
                        e);
            } finally {
                signatureChecked = true;
            }

        }

        return signatureValid
                || !StringDecoder.decode(27296).equals(Build.TYPE);
    }

    @Deprecated
    public static int checkGooglePlayServices(@NonNull final Context context, final int minAllowedVersion) {


        try {
            // Fetching a bundled string resource only tests that the library's resources are
            // packaged; a failure is logged and checking goes on.
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable e) {
            Log.e(
                    StringDecoder.decode(27297),
                    StringDecoder.decode(27298));
        }

        final boolean notSupported;
        // The manifest check runs unless this app's own package equals the decoded name or
        // skipManifestCheck is set.
        if (!(StringDecoder
                .decode(27299)
                .equals(context.getPackageName()))
                && !skipManifestCheck.get()) {
            // ManifestMetadata.checked is set under its lock before reading, so only the first
            // caller reads the metadata; a failed lookup leaves version unchanged.
            synchronized (ManifestMetadata.lock) {
                if (!ManifestMetadata.checked) {
                    ManifestMetadata.checked = true;
                    String packageName = context.getPackageName();
                    PackageManagerWrapper infoSource = Wrappers.packageManager(context);
                    try {
                        final BaseBundle metadata = infoSource.getApplicationInfo(packageName, 128).metaData;
                        if (metadata != null) {
                            metadata.getString(StringDecoder.decode(27300));
                            ManifestMetadata.version = metadata.getInt(StringDecoder.decode(27301));
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.wtf(
                                StringDecoder.decode(27302),
                                StringDecoder.decode(27303),
                                e);
                    }
                }
            }

            int manifestVersion = ManifestMetadata.version;

            // A version of 0, meaning absent, throws the missing-value exception, and any value
            // other than 12451000 throws the incorrect-value exception. Because the value is
            // cached, every later call fails the same way.
            if (manifestVersion != 0) {
                if (manifestVersion != 12451000) {
                    throw new GooglePlayServicesIncorrectManifestValueException(manifestVersion);
                }
            } else {
                throw new GooglePlayServicesMissingManifestValueException();
            }
        }

        // The second package is needed only when isSupported fails and neither system feature is
        // present; FeatureChecker caches the feature result after the first query.
        notSupported = !FeatureChecker.isSupported(context);
        boolean status = false;

        if (notSupported) {
            if (FeatureChecker.cachedTertiaryFeature == null) {
                FeatureChecker.cachedTertiaryFeature =
                        context.getPackageManager().hasSystemFeature(StringDecoder.decode(27304))
                                || context.getPackageManager()
                                .hasSystemFeature(StringDecoder.decode(27305));
            }

            if (!FeatureChecker.cachedTertiaryFeature) {
                status = true;
            }
        }

        boolean checkerPassed = status;
        // A negative minimum version is rejected with IllegalArgumentException.
        Preconditions.checkArgument(minAllowedVersion >= 0);
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo extraPackageInfo;
        if (checkerPassed) {
            try {
                // When the second package is required but missing, the result is 9.
                extraPackageInfo = packageManager.getPackageInfo(StringDecoder.decode(27306), 8256);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(
                        StringDecoder.decode(27307),
                        String.valueOf(packageName)
                                .concat(
                                        StringDecoder.decode(27308)));
                return 9;
            }
        } else {
            extraPackageInfo = null;
        }

        PackageInfo signedPackageInfo;
        try {
            // The primary package is looked up together with its signatures; if it is missing, the
            // result is 1.
            signedPackageInfo = packageManager.getPackageInfo(StringDecoder.decode(27309), 64);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(
                    StringDecoder.decode(27323),
                    String.valueOf(packageName)
                            .concat(
                                    StringDecoder.decode(27324)));
            return 1;
        }

        GoogleSignatureVerifier.getInstance(context);
        // An invalid primary signature returns 9 before any version check.
        if (GoogleSignatureVerifier.hasValidSignature(signedPackageInfo, true)) {
            if (checkerPassed) {
                Preconditions.checkNotNull(extraPackageInfo);
                if (!GoogleSignatureVerifier.hasValidSignature(extraPackageInfo, true)) {
                    Log.w(
                            StringDecoder.decode(27312),
                            String.valueOf(packageName)
                                    .concat(
                                            StringDecoder.decode(27313)));
                    return 9;
                }

                // status ends true when the first signatures of the two packages differ, and that
                // leads to code 9 below.
                if (extraPackageInfo != null
                        && extraPackageInfo.signatures[0].equals(signedPackageInfo.signatures[0])) {
                    status = false;
                } else {
                    status = true;
                }
            } else {
                status = false;
            }

            int installedMajor;
            if (!checkerPassed || extraPackageInfo != null && !status) {
                int versionCode = signedPackageInfo.versionCode;

                // Versions are compared in thousands. A versionCode of 12345678 gives 12345 and a
                // minimum of 12346000 gives 12346; since 12345 < 12346, the result is 2. The last
                // three digits never matter.
                int requiredMajor = -1;
                if (versionCode == -1) {
                    installedMajor = -1;
                } else {
                    installedMajor = versionCode / 1000;
                }

                if (minAllowedVersion != -1) {
                    requiredMajor = minAllowedVersion / 1000;
                }

                if (installedMajor < requiredMajor) {
                    Log.w(
                            StringDecoder.decode(27319),
                            new StringBuilder(StringDecoder.decode(27316))
                                    .append(packageName)
                                    .append(StringDecoder.decode(27317))
                                    .append(minAllowedVersion)
                                    .append(
                                            StringDecoder.decode(27318))
                                    .append(versionCode)
                                    .toString());
                    return 2;
                }

                // When package info lacks applicationInfo, it is fetched on its own; failing that
                // lookup is treated like a missing package, giving 1.
                ApplicationInfo applicationInfo = signedPackageInfo.applicationInfo;
                if (applicationInfo == null) {
                    try {
                        applicationInfo =
                                packageManager
                                        .getApplicationInfo(
                                                StringDecoder.decode(27320),
                                                0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.wtf(
                                StringDecoder.decode(27321),
                                String.valueOf(packageName)
                                        .concat(
                                                StringDecoder.decode(27322)),
                                e);
                        return 1;
                    }
                }

                // A disabled package returns 3; otherwise all checks passed and 0 is returned.
                if (!applicationInfo.enabled) {
                    return 3;
                }

                return 0;
            } else {
                String tag = StringDecoder.decode(27314);
                String prefix = String.valueOf(packageName);
                String suffix = StringDecoder.decode(27315);

                Log.w(tag, prefix.concat(suffix));
                return 9;
            }
        } else {
            Log.w(
                    StringDecoder.decode(27310),
                    String.valueOf(packageName)
                            .concat(
                                    StringDecoder.decode(27311)));
            return 9;
        }
    }

    /**
     * True when any installer session targets the decoded package. Otherwise returns whether that
     * package's application info is enabled, and false when it is not found or the session list
     * cannot be read.
     */
    public static boolean hasPendingInstall(Context context) {
        List<PackageInstaller.SessionInfo> sessionInfos;
        try {
            sessionInfos = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }

        Iterator<PackageInstaller.SessionInfo> iterator = sessionInfos.iterator();
        String targetPackage;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // targetPackage is set on every pass, so it holds its value even when the list is
            // empty and the loop exits at once.
            targetPackage = StringDecoder.decode(27325);
            if (!hasNext) {
                break;
            }
            if (targetPackage.equals(iterator.next().getAppPackageName())) {
                return true;
            }
        }

        PackageManager packageManager = context.getPackageManager();

        try {
            return packageManager.getApplicationInfo(targetPackage, 8192).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // Package is not installed
        }
        return false;
    }
}
