/*
 * Gathers details about the running app into public fields and keeps an optional random instance
 * ID. collectAppInfo reads the package name, installer and version from the PackageManager and
 * logs a message chosen by the service's consent state. It then works out appId and appIdOverride,
 * loads a list of names from a string array referenced in manifest metadata and validates it, and
 * sets analyticsEnabled. refreshInstanceId separately regenerates instanceId when analytics
 * storage consent is granted, and records the time. getAppId and getPackageName read back
 * collected fields and throw while those are still null, so collectAppInfo has to run before them.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;
import wrappers.AppTypeCheck;

// This class collects information about the app
public final class AppInfoCollector extends GuardedOperation {
    // The app's package name
    public String packageName;

    // The name of the package installer
    public String installerPackage;

    // The version name of the app
    public String versionName;

    // The instance ID of the app
    public String instanceId;

    // The timestamp of the last instance ID generation
    public long lastInstanceIdTime = 0L;

    public String appInstanceId = null;

    // The app ID
    public String appId;

    // Names from a string array named in the manifest metadata, kept only when all pass validation
    public List resourceNames;

    // 1 when a package manager exists and the app type check holds, else 0
    public int analyticsEnabled;

    // The app ID override
    public String appIdOverride;

    public String appLabel;

    // The version code of the app
    public int versionCode;

    /**
     * Reset to 0 by each collectAppInfo call.
     */
    public long sessionStart;

    // Creation time
    public final long createdAt;

    // Constructor
    public AppInfoCollector(AppMeasurementService application, long creationTime) {
        super(application);
        this.createdAt = creationTime;
    }

    // Refresh instance ID
    public final void refreshInstanceId() {
        // Runs the inherited thread check before any state is touched.
        checkThread();
        SessionPrefs sessionPrefs = ((AppMeasurementService)super.service).sessionPrefs;
        AppMeasurementService.requireCreated(sessionPrefs);
        String instanceId = null;
        // Without analytics storage consent the ID stays null, so a previously generated ID is
        // cleared when the field is assigned below.
        if (!sessionPrefs.getRatingConfig().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            Logger2 logger = ((AppMeasurementService)super.service).logger;
            AppMeasurementService.requireInitialized(logger);
            logger.debug.log(StringDecoder.decode(28927));
        } else {
            // Sixteen random bytes read as an unsigned BigInteger (signum 1) give a value from 0
            // to 2^128 - 1. The decoded format string turns that value into text, and Locale.US
            // keeps the digits independent of the device locale.
            byte[] bytes = new byte[16];
            ParamValidator paramValidator = ((AppMeasurementService)super.service).validator;
            AppMeasurementService.requireCreated(paramValidator);
            paramValidator.getSecureRandom().nextBytes(bytes);
            String obj = String.format(Locale.US, StringDecoder.decode(28928), new Object[]{new BigInteger(1, bytes)});

            instanceId = obj;

        }

        Logger2 logger = ((AppMeasurementService)super.service).logger;
        AppMeasurementService.requireInitialized(logger);
        Object[] args = new Object[1];
        // The single argument picks one of two messages, depending on whether an ID was produced.
        args[0] = instanceId == null ? StringDecoder.decode(28929) : StringDecoder.decode(28930);
        String message = String.format(StringDecoder.decode(28931), args);
        logger.debug.log(message);
        // Assigned even when null, which discards any earlier ID.
        this.instanceId = instanceId;
        ((AppMeasurementService)super.service).clock.getClass();
        // The time comes from System.currentTimeMillis; the clock line above only dereferences the
        // clock field, which throws NullPointerException if it is null.
        lastInstanceIdTime = System.currentTimeMillis();
    }

    /**
     * Overwrites packageName, installerPackage, versionName, versionCode, sessionStart, appId,
     * appIdOverride, resourceNames and analyticsEnabled on each call; instanceId is left alone.
     */
    public final void collectAppInfo() {
        // Get the package manager and package information

        String gmpAppId = ((AppMeasurementService)super.service).context.getPackageName();

        PackageManager packageManager = ((AppMeasurementService)super.service).context.getPackageManager();
        // These decoded defaults survive when the package manager is missing or the lookups fail.
        // A versionCode of Integer.MIN_VALUE marks an unknown version code.
        String installerPackage = StringDecoder.decode(28932);
        int versionCode = Integer.MIN_VALUE;
        String versionName = StringDecoder.decode(28933);
        String appName = StringDecoder.decode(28934);

        // Without a package manager only the package name is known, and analyticsEnabled ends at 0
        // further down for the same reason.
        if (packageManager == null) {
            Logger2 logger = ((AppMeasurementService)super.service).logger;
            AppMeasurementService.requireInitialized(logger);
            logger.info.logWithArg(Logger2.wrapValue(gmpAppId), StringDecoder.decode(28935));

        }
        else{
            // getInstallerPackageName throws IllegalArgumentException for a package that is not
            // installed; the catch logs it and keeps the default.
            try {
                appName = packageManager.getInstallerPackageName(gmpAppId);
            } catch(IllegalArgumentException exception) {
                Logger2 logger = ((AppMeasurementService)super.service).logger;
                AppMeasurementService.requireInitialized(logger);
                logger.info.logWithArg(Logger2.wrapValue(gmpAppId), StringDecoder.decode(28936));
            }

            // A null installer is replaced with a fixed decoded value, so null is not stored. One
            // specific decoded installer value is replaced with the local version-name default.
            if(appName == null) {
                appName = StringDecoder.decode(28937);
            }
            else if(StringDecoder.decode(28938).equals(appName)) {
                appName = versionName;
            }

            try {
                // Flag 0 requests basic PackageInfo. When it is found, the value that reaches the
                // versionName field is packageInfo.versionName, since that assignment comes after
                // the label one, and versionCode takes the package's version code.
                PackageInfo packageInfo = packageManager.getPackageInfo(((AppMeasurementService)super.service).context.getPackageName(),0);
                if(packageInfo != null) {
                    CharSequence label = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if(!TextUtils.isEmpty(label)){
                        installerPackage = label.toString();
                    }
                    installerPackage = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }

            } catch(PackageManager.NameNotFoundException exception) {
                Logger2 logger = ((AppMeasurementService)super.service).logger;
                AppMeasurementService.requireInitialized(logger);
                // A NameNotFoundException is logged with the package name and the current value of
                // the local, and the defaults stay.
                logger.info.logWithArgs(Logger2.wrapValue(gmpAppId), installerPackage, StringDecoder.decode(28939));
            }
        }

        // The locals are stored crosswise: appName carries the installer and installerPackage
        // carries the version name.
        this.packageName = gmpAppId;
        this.installerPackage = appName;
        this.versionName = installerPackage;
        this.versionCode = versionCode;
        this.sessionStart = 0L;

        // useOverride becomes true only when the service has a non-empty appIdOverride and its
        // configSource equals one decoded value.
        boolean useOverride = false;
        if(!TextUtils.isEmpty(((AppMeasurementService)super.service).appIdOverride)) {
            String configSource = ((AppMeasurementService)super.service).configSource;
            useOverride = StringDecoder.decode(28940).equals(configSource);
        }

        // Consent states 0 through 7 and any other value each log their own message: 0, 2 and 5 at
        // warning, 6 at error, and the rest at verbose. The value is kept for a second check after
        // appId is resolved.
        int consentState = ((AppMeasurementService)super.service).getConsentState();
        switch(consentState){
            case 0:
                AppMeasurementService app = (AppMeasurementService)super.service;
                Logger2 logger = ((AppMeasurementService)app).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app).logger);
                logger.warning.log(StringDecoder.decode(28948));
                break;
            case 1:
                AppMeasurementService app2 = (AppMeasurementService)super.service;
                Logger2 logger2 = ((AppMeasurementService)app2).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app2).logger);
                logger2.verbose.log(StringDecoder.decode(28947));
                break;
            case 2:
                AppMeasurementService app8 = (AppMeasurementService)super.service;
                Logger2 logger22 = ((AppMeasurementService)app8).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app8).logger);
                logger22.warning.log(StringDecoder.decode(28946));
                break;
            case 3:
                AppMeasurementService app9 = (AppMeasurementService)super.service;
                Logger2 logger23 = ((AppMeasurementService)app9).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app9).logger);
                logger23.verbose.log(StringDecoder.decode(28945));
                break;
            case 4:
                AppMeasurementService app3 = (AppMeasurementService)super.service;
                Logger2 logger3 = ((AppMeasurementService)app3).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app3).logger);
                logger3.verbose.log(StringDecoder.decode(28944));
                break;
            case 5:
                AppMeasurementService app10 = (AppMeasurementService)super.service;
                Logger2 logger26 = ((AppMeasurementService)app10).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app10).logger);
                logger26.warning.log(StringDecoder.decode(28943));
                break;
            case 6:
                AppMeasurementService app4 = (AppMeasurementService)super.service;
                Logger2 logger4 = ((AppMeasurementService)app4).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app4).logger);
                logger4.error.log(StringDecoder.decode(28942));
                break;
            case 7:
                AppMeasurementService app5 = (AppMeasurementService)super.service;
                Logger2 logger5 = ((AppMeasurementService)app5).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app5).logger);
                logger5.verbose.log(StringDecoder.decode(28941));
                break;
            default:
                AppMeasurementService app6 = (AppMeasurementService)super.service;
                Logger2 logger6 = ((AppMeasurementService)app6).logger;
                AppMeasurementService.requireInitialized(((AppMeasurementService)app6).logger);
                logger6.verbose.log(StringDecoder.decode(28949));
        }

        // Both start from the local version-name default, not from the versionName field, because
        // the local shadows the field.
        appId = appIdOverride = versionName;
        ((AppMeasurementService)super.service).getClass();
        // appIdOverride takes the service's override only under the condition computed above.
        if(useOverride){
            appIdOverride = ((AppMeasurementService)super.service).appIdOverride;
        }

        List nameList = null;
        try {
            // A non-empty result becomes appId, while an empty or null one leaves the default. An
            // IllegalStateException anywhere in this block is logged with the package name and
            // skips the rest of the block.
            String resolvedAppId = com.google.android.gms.internal.measurement.a0_2.z(((AppMeasurementService)super.service).context, ((AppMeasurementService)super.service).googleAppId);
            this.appId = !TextUtils.isEmpty(resolvedAppId) ? resolvedAppId : versionName;
            // Only when a resolved appId exists is appIdOverride replaced by a string resource. An
            // identifier of 0 or a NotFoundException makes it null, which discards the service
            // override set above.
            if (!TextUtils.isEmpty(resolvedAppId)) {
                // Read a string resource, looked up by name, from the given or the context's package
                Context context = ((AppMeasurementService)super.service).context;
                String resourcePackage = ((AppMeasurementService)super.service).googleAppId;
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                // The resource is looked up in the service's googleAppId package when that is
                // non-empty, otherwise in the context's own package.
                String lookupPackage = TextUtils.isEmpty(resourcePackage) ? ResourceHelper.packageNameOf(context) : resourcePackage;
                int resource = resources.getIdentifier(StringDecoder.decode(28950), StringDecoder.decode(28951), lookupPackage);
                String resourceValue;
                if (resource != 0) {
                    try {
                        resourceValue = resources.getString(resource);
                    }
                    catch (Resources.NotFoundException notFoundException) {
                        resourceValue = null;
                    }
                } else {
                    resourceValue = null;
                }
                appIdOverride = resourceValue;
            }
            // Under consent state 0 a warning names the package and the appId, falling back to
            // appIdOverride when appId is empty.
            if (consentState == 0) {
                Logger2 logger8 = ((AppMeasurementService)super.service).logger;
                AppMeasurementService.requireInitialized(logger8);
                LogSink sink = logger8.warning;
                String message = StringDecoder.decode(28952);
                sink.logWithArgs(this.packageName, TextUtils.isEmpty(this.appId) ? appIdOverride : this.appId, message);
            }
        } catch(IllegalStateException illegalStateException) {
            Logger2 logger = ((AppMeasurementService)super.service).logger;
            AppMeasurementService.requireInitialized(logger);
            logger.info.logWithArgs(Logger2.wrapValue(gmpAppId), illegalStateException, StringDecoder.decode(28953));
        }

        // Cleared first so that a rejected or missing list leaves null rather than the previous
        // call's list.
        resourceNames = null;
        ((AppMeasurementService)super.service).getClass();
        // Read a string array resource id from the manifest metadata
        ManifestConfig manifest = ((AppMeasurementService)super.service).manifest;
        // Dereferences manifest, so a null manifest fails here with NullPointerException.
        manifest.getClass();
        String metadataKey = StringDecoder.decode(28954);
        Preconditions.checkNotEmpty(metadataKey);
        BaseBundle metadata = manifest.getAppMetadata();
        Integer resourceId;
        // Missing metadata and a missing key both leave no resource id, so the list stays null.
        if (metadata == null) {
            Logger2 logger30 = ((AppMeasurementService)manifest.service).logger;
            AppMeasurementService.requireInitialized(((AppMeasurementService)manifest.service).logger);
            logger30.info.log(StringDecoder.decode(28955));
            resourceId = null;
        } else if (metadata.containsKey(metadataKey)) {
            // A key holding a non-int value yields 0 from getInt; getStringArray then rejects id 0
            // with NotFoundException, which is caught below.
            resourceId = metadata.getInt(metadataKey);
        } else {
            resourceId = null;
        }

        if(resourceId != null) {
            try {
                Resources resources = ((AppMeasurementService) manifest.service).context.getResources();
                String[] nameArray = resources.getStringArray(resourceId);
                if(nameArray != null) {
                    // Arrays.asList wraps the array as a fixed-size list backed by it.
                    nameList = Arrays.asList(nameArray);
                }
            } catch(Resources.NotFoundException notFoundException) {
                Logger2 logger = ((AppMeasurementService) manifest.service).logger;
                AppMeasurementService.requireInitialized(logger);
                logger.info.logWithArg(notFoundException, StringDecoder.decode(28956));
            }
        }

        // The list is kept only when it is absent or when every entry passes validation
        checkNames:
        {
            // An empty list logs an error and leaves resourceNames null. A list is also dropped
            // when any name fails isValidEventName under the decoded label; names are checked in
            // order and checking stops at the first failure. A null list falls through and stores
            // null.
            if(nameList != null) {
                if (nameList.isEmpty()) {
                    AppMeasurementService app13 = (AppMeasurementService) super.service;
                    Logger2 logger30 = ((AppMeasurementService) app13).logger;
                    AppMeasurementService.requireInitialized(((AppMeasurementService) app13).logger);
                    logger30.error.log(StringDecoder.decode(28957));
                    break checkNames;
                }

                Iterator iterator = nameList.iterator();
                while (iterator.hasNext()) {
                    String name = (String) iterator.next();
                    ParamValidator validator = ((AppMeasurementService)super.service).validator;
                    AppMeasurementService.requireCreated(validator);
                    if (!validator.isValidEventName(StringDecoder.decode(28958), name)) {
                        break checkNames;
                    }
                }
            }
            this.resourceNames = nameList;
        }

        // analyticsEnabled is 1 only with a package manager and when AppTypeCheck.matches holds
        // for the context. The early return keeps the 0 assignment below from overwriting it.
        if(packageManager != null) {
            this.analyticsEnabled = AppTypeCheck.matches(((AppMeasurementService)super.service).context) ? 1 : 0;
            return;
        }
        this.analyticsEnabled = 0;
    }

    /**
     * Returns true with no checks, whether or not collectAppInfo has run.
     */
    @Override
    public final boolean canComplete() {
        return true;
    }

    // Get the app ID
    public final String getAppId() {
        // Runs the thread and initialization checks, then checkNotNull throws NullPointerException
        // if appId is null.
        checkThread();
        checkInitialized();
        String appId = this.appId;
        Preconditions.checkNotNull(appId);
        return appId;
    }

    // Get the package name
    public final String getPackageName() {
        // Unlike getAppId, this skips the thread check; it throws while packageName is still null,
        // for example before collectAppInfo has run.
        checkInitialized();
        String packageName = this.packageName;
        Preconditions.checkNotNull(packageName);
        return packageName;
    }
}
