/*
 * Keeps a connection to a measurement service and moves analytics records to it, either at once or
 * after connecting. Work goes through runOrQueue, which runs a task while serviceClient is set and
 * otherwise queues it (up to 1000 entries), arms retryTimer and calls bindToService;
 * runPendingTasks later drains that queue. isServiceAvailable decides once per instance, backed by
 * a persisted preference, whether the remote service path or a component inside this app is bound.
 * buildRequestInfo gathers app identity and settings into the zzq passed with service calls, and
 * sendQueuedRecords replays records kept in the local database in batches. Most methods first call
 * checkOnWorkerThread, so all shared state here is used from that one thread.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import app.availability.ApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.fc_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.uc_2;
import com.google.android.gms.internal.measurement.vc_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import app.download.MiscUtils;
import parcel.ParcelReader;
import strings.StringDecoder;
import tracking.ConnectionTracker;
import app.util2.EncodingUtils;
import wrappers.PackageWrappers;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends GuardedOperation, whose checkOnWorkerThread and checkInitialized guards open nearly
 * every method; service is the shared MeasurementManager that supplies the logger, preferences,
 * database store, manifest and config used throughout.
 */
public final class AppMeasurementUploader extends GuardedOperation {
    /**
     * Live service handle. Being non-null is the whole test in isConnected; unbindFromService and
     * handleServiceDisconnect set it back to null.
     */
    public MeasurementService serviceClient;
    /**
     * Cached answer of isServiceAvailable: null until first computed, then returned without
     * reading preferences or checking availability again. Volatile, so a value written on one
     * thread is seen on others.
     */
    public volatile Boolean enabledCache;
    /**
     * Runnables waiting for a connection. runOrQueue adds to it (capped at 1000) and
     * runPendingTasks runs and clears it; it is not synchronized, so it is only touched from the
     * worker thread.
     */
    public final ArrayList pendingTasks;
    /**
     * Holds the elapsedRealtime of the most recent scheduleUpload call in its lastTimestamp field.
     */
    public final ClientHolder uploadClock;
    /**
     * Shared by both binding paths of bindToService: it carries the connecting flag and the
     * MeasurementServiceClient, is passed as the bind callback, and its monitor serializes
     * connection attempts.
     */
    public final ConnectionCallbacks connectionHelper;
    /**
     * Armed by scheduleUpload with the configured upload interval.
     */
    public final PeriodicCheckTask uploadTimer;
    /**
     * Armed for 60,000 ms whenever runOrQueue queues a task, and cancelled by runPendingTasks once
     * the queue is empty.
     */
    public final PeriodicCheckTask retryTimer;

    /**
     * Both timers wrap the same uploader and manager and differ only in the trailing index, 0 or
     * 1, handed to PeriodicCheckTask.
     */
    public AppMeasurementUploader(MeasurementManager measurementManager) {
        super(measurementManager);
        pendingTasks = new ArrayList();
        uploadClock = new ClientHolder(measurementManager.clock);
        connectionHelper = new ConnectionCallbacks(this);
        uploadTimer = new PeriodicCheckTask(this, measurementManager, 0);
        retryTimer = new PeriodicCheckTask(this, measurementManager, 1);
    }

    /**
     * Handles loss of the bound service: clears serviceClient, logs the component name and
     * immediately starts a new bind. When serviceClient is already null the call does nothing, so
     * a repeated disconnect notice cannot trigger a second bind attempt.
     */
    public static void handleServiceDisconnect(AppMeasurementUploader uploader, ComponentName name) {
        uploader.checkOnWorkerThread();
        if (uploader.serviceClient != null) {
            uploader.serviceClient = null;
            Logger2 logger = ((MeasurementManager) uploader.service).logger;
            MeasurementManager.requireLogger(logger);
            String message = StringDecoder.decode(19641);
            logger.info.logWithArg(name, message);
            uploader.checkOnWorkerThread();
            uploader.bindToService();
        }
    }

    /**
     * Returns true outright when isServiceAvailable is false; otherwise the client version
     * reported by ParamValidator must reach minClientVersionFlag. Example: a client version of
     * 20000 against a flag value of 19000 passes, while 18000 fails.
     */
    public final boolean meetsMinServiceVersion() {
        this.checkOnWorkerThread();
        this.checkInitialized();
        if (this.isServiceAvailable()) {
            ParamValidator validator = ((MeasurementManager) this.service).paramValidator;
            MeasurementManager.requireComponent(validator);
            return validator.getClientVersion() >= ((Integer) ConfigRegistry.minClientVersionFlag.get((Object) null)).intValue();
        }
        return true;
    }

    /**
     * Computes once per instance whether the remote service can be used, from a persisted boolean,
     * the app's analyticsEnabled value and a live availability status; the result lands in
     * enabledCache, so everything inside the null check runs only on the first call.
     */
    public final boolean isServiceAvailable() {
        this.checkOnWorkerThread();
        this.checkInitialized();
        if (this.enabledCache == null) {
            this.checkOnWorkerThread();
            this.checkInitialized();
            SessionPrefs sessionPrefs = ((MeasurementManager) this.service).sessionPrefs;
            MeasurementManager.requireComponent(sessionPrefs);
            sessionPrefs.checkOnWorkerThread();
            SharedPreferences preferences = sessionPrefs.getPreferences();
            String key = StringDecoder.decode(19642);
            // Keeps a missing key apart from a stored false: null means nothing has been decided
            // yet, which the status-2 branch below depends on.
            boolean contains = preferences.contains(key);
            Boolean storedValue;
            if (!contains) {
                storedValue = null;
            } else {
                storedValue = sessionPrefs.getPreferences().getBoolean(key, false);
            }
            // A stored true skips the whole block below and is returned unchanged, without any
            // availability check.
            boolean result = true;
            if (storedValue == null || !storedValue) {
                boolean available = false;
                // shouldStore decides whether the fresh answer is written back; branches that
                // clear it leave the preference untouched, so the check is repeated by a later
                // instance.
                boolean shouldStore = true;
                ((MeasurementManager) this.service).getClass();
                AppInfoCollector appInfo = ((MeasurementManager) this.service).getAppInfo();
                appInfo.checkInitialized();
                // analyticsEnabled equal to 1 counts as available without asking
                // ApiAvailabilityLight at all.
                if (appInfo.analyticsEnabled != 1) {
                    Logger2 logger = ((MeasurementManager) this.service).logger;
                    MeasurementManager.requireLogger(logger);
                    logger.info.log(StringDecoder.decode(19643));
                    ParamValidator validator = ((MeasurementManager) this.service).paramValidator;
                    MeasurementManager.requireComponent(validator);
                    validator.getClass();
                    // Outcomes by status code: 0 and 18 give available and are stored; 1 gives
                    // unavailable and is stored; 3, 9 and any unlisted code give unavailable and
                    // are not stored; 2 depends on the client version check below.
                    int status = ApiAvailabilityLight.instance.isGooglePlayServicesAvailable(((MeasurementManager) validator.service).context, 12451000);
                    switch (status) {
                        case 0: {
                            Logger2 statusLogger = ((MeasurementManager) this.service).logger;
                            MeasurementManager.requireLogger(statusLogger);
                            statusLogger.info.log(StringDecoder.decode(19650));
                            available = true;
                            break;
                        }
                        case 1: {
                            Logger2 statusLogger = ((MeasurementManager) this.service).logger;
                            MeasurementManager.requireLogger(statusLogger);
                            statusLogger.info.log(StringDecoder.decode(19649));
                            break;
                        }
                        case 2: {
                            Logger2 statusLogger = ((MeasurementManager) this.service).logger;
                            MeasurementManager.requireLogger(statusLogger);
                            statusLogger.unexpected.log(StringDecoder.decode(19648));
                            ParamValidator versionValidator = ((MeasurementManager) this.service).paramValidator;
                            MeasurementManager.requireComponent(versionValidator);
                            // At client version 17443 or higher, status 2 gives available only
                            // when no value was stored before, and it is never persisted, so a
                            // stored false stays false. Below that version status 2 is stored as
                            // unavailable.
                            if (versionValidator.getClientVersion() >= 17443) {
                                available = storedValue == null;
                                shouldStore = false;
                            }
                            break;
                        }
                        case 3: {
                            Logger2 statusLogger = ((MeasurementManager) this.service).logger;
                            MeasurementManager.requireLogger(statusLogger);
                            statusLogger.error.log(StringDecoder.decode(19647));
                            shouldStore = false;
                            break;
                        }
                        case 9: {
                            Logger2 statusLogger = ((MeasurementManager) this.service).logger;
                            MeasurementManager.requireLogger(statusLogger);
                            statusLogger.error.log(StringDecoder.decode(19646));
                            shouldStore = false;
                            break;
                        }
                        case 18: {
                            Logger2 statusLogger = ((MeasurementManager) this.service).logger;
                            MeasurementManager.requireLogger(statusLogger);
                            statusLogger.error.log(StringDecoder.decode(19645));
                            available = true;
                            break;
                        }
                        default: {
                            Logger2 statusLogger = ((MeasurementManager) this.service).logger;
                            MeasurementManager.requireLogger(statusLogger);
                            statusLogger.error.logWithArg(status, StringDecoder.decode(19644));
                            shouldStore = false;
                        }
                    }
                } else {
                    available = true;
                }
                // When the manifest flag is set, an unavailable answer is only logged and never
                // written, so a later instance checks again; enabledCache still takes the computed
                // false for this instance.
                if (!available && ((MeasurementManager) this.service).manifest.isEnabledFlag()) {
                    Logger2 logger = ((MeasurementManager) this.service).logger;
                    MeasurementManager.requireLogger(logger);
                    logger.warning.log(StringDecoder.decode(19651));
                } else if (shouldStore) {
                    SessionPrefs storePrefs = ((MeasurementManager) this.service).sessionPrefs;
                    MeasurementManager.requireComponent(storePrefs);
                    storePrefs.checkOnWorkerThread();
                    SharedPreferences.Editor editor = storePrefs.getPreferences().edit();
                    editor.putBoolean(key, available);
                    // apply writes asynchronously; enabledCache already holds the answer, so
                    // nothing here waits for the disk write.
                    editor.apply();
                }
                result = available;
            }
            this.enabledCache = result;
        }
        return this.enabledCache;
    }

    /**
     * Builds the zzq request descriptor: app identity, signing hash, optional session value, adId
     * read by reflection, upload delay, manifest and preference flags, instance id and target SDK.
     * includeSession only decides whether the session tracker is read and possibly reset; with
     * false the tracker state is left untouched.
     */
    public final zzq buildRequestInfo(boolean includeSession) {
        ((MeasurementManager) this.service).getClass();
        AppInfoCollector appInfo = ((MeasurementManager) this.service).getAppInfo();
        String adId = null;
        String sessionValue;
        if (includeSession) {
            Logger2 logger = ((MeasurementManager) this.service).logger;
            MeasurementManager.requireLogger(logger);
            SessionPrefs sessionPrefs = ((MeasurementManager) logger.service).sessionPrefs;
            MeasurementManager.requireComponent(sessionPrefs);
            if (sessionPrefs.sessionTracker != null) {
                SessionPrefs trackerOwner = ((MeasurementManager) logger.service).sessionPrefs;
                MeasurementManager.requireComponent(trackerOwner);
                UploadTracker tracker = trackerOwner.sessionTracker;
                SessionPrefs trackerPrefs = tracker.prefs;
                trackerPrefs.checkOnWorkerThread();
                trackerPrefs.checkOnWorkerThread();
                // A stored time of 0 means the tracker never started: reset is called and elapsed
                // becomes 0, which stays below any positive interval, so no value is produced.
                long storedTime = tracker.prefs.getPreferences().getLong(tracker.timeKey, 0L);
                long elapsed;
                if (storedTime == 0L) {
                    tracker.reset();
                    elapsed = 0L;
                } else {
                    ((MeasurementManager) trackerPrefs.service).clock.getClass();
                    // abs makes a clock moved backwards count the same as time passing forward.
                    elapsed = Math.abs(storedTime - System.currentTimeMillis());
                }
                long interval = tracker.interval;
                Pair pair;
                // A value is returned only when interval <= elapsed <= 2 * interval. Example with
                // interval 1000: elapsed 500 gives null and keeps state; 1500 returns the stored
                // pair and resets; 2500 resets and gives null, dropping the stored pair.
                if (elapsed >= interval) {
                    if (elapsed <= interval + interval) {
                        String storedString = trackerPrefs.getPreferences().getString(tracker.stringKey, null);
                        long storedLong = trackerPrefs.getPreferences().getLong(tracker.longKey, 0L);
                        tracker.reset();
                        // A missing string or a non-positive long yields the defaultKeyValue
                        // sentinel, which the check below treats the same as null.
                        if (storedString != null && storedLong > 0L) {
                            Long storedLongValue = storedLong;
                            pair = new Pair<>(storedString, storedLongValue);
                        } else {
                            pair = SessionPrefs.defaultKeyValue;
                        }
                    } else {
                        tracker.reset();
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null && pair != SessionPrefs.defaultKeyValue) {
                    String second = String.valueOf(pair.second);
                    String first = (String) pair.first;
                    // Result is the long first, then the separator, then the string.
                    sessionValue = MiscUtils.concatThreeStrings(second, StringDecoder.decode(19652), first);
                } else {
                    sessionValue = null;
                }
            } else {
                sessionValue = null;
            }
        } else {
            sessionValue = null;
        }

        appInfo.checkOnWorkerThread();
        String packageName = appInfo.getPackageName();
        String appId = appInfo.getAppId();
        appInfo.checkInitialized();
        String versionName = appInfo.versionName;
        appInfo.checkInitialized();
        long versionCode = appInfo.versionCode;
        appInfo.checkInitialized();
        Preconditions.checkNotNull(appInfo.installerPackage);
        String installerPackage = appInfo.installerPackage;
        ((MeasurementManager) appInfo.service).manifest.ensureInitialized();
        appInfo.checkInitialized();
        appInfo.checkOnWorkerThread();
        // The field named sessionStart caches the signing-certificate hash on appInfo; 0 means not
        // yet computed.
        long signatureHash = appInfo.sessionStart;
        // Computed once: a hash of the app's first signing certificate.
        if (signatureHash == 0L) {
            ParamValidator validator = ((MeasurementManager) appInfo.service).paramValidator;
            MeasurementManager.requireComponent(validator);
            Context appContext = ((MeasurementManager) appInfo.service).context;
            String ownPackage = appContext.getPackageName();
            validator.checkOnWorkerThread();
            Preconditions.checkNotEmpty(ownPackage);
            PackageManager packageManager = appContext.getPackageManager();
            MessageDigest digest = ParamValidator.getMessageDigest();
            if (digest != null) {
                try {
                    if (packageManager != null && !validator.hasDebugSignature(appContext, ownPackage)) {
                        Signature[] signatures = PackageWrappers.forContext(appContext)
                                .getPackageInfo(64, ((MeasurementManager) validator.service).context.getPackageName()).signatures;
                        if (signatures != null && signatures.length > 0) {
                            // Only the first signature is hashed; hashToLong turns the digest
                            // bytes into the long kept on appInfo.
                            signatureHash = ParamValidator.hashToLong(digest.digest(signatures[0].toByteArray()));
                        } else {
                            Logger2 logger = ((MeasurementManager) validator.service).logger;
                            MeasurementManager.requireLogger(logger);
                            logger.error.log(StringDecoder.decode(19654));
                            signatureHash = -1L;
                        }
                    } else {
                        signatureHash = 0L;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger2 logger = ((MeasurementManager) validator.service).logger;
                    MeasurementManager.requireLogger(logger);
                    String message = StringDecoder.decode(19655);
                    logger.warning.logWithArg(e, message);
                    signatureHash = 0L;
                }
            } else {
                Logger2 logger = ((MeasurementManager) validator.service).logger;
                MeasurementManager.requireLogger(logger);
                String message = StringDecoder.decode(19653);
                logger.warning.log(message);
                signatureHash = -1L;
            }
            // A stored 0 (debug-signed app, no PackageManager, or package not found) keeps the
            // not-computed state, so this block runs again on the next call; -1 and real hashes
            // stay cached.
            appInfo.sessionStart = signatureHash;
        }
        // Reports the manager's connection state, not whether this uploader's serviceClient is
        // set.
        boolean connected = ((MeasurementManager) appInfo.service).isConnected();
        SessionPrefs optInPrefs = ((MeasurementManager) appInfo.service).sessionPrefs;
        MeasurementManager.requireComponent(optInPrefs);
        boolean notOptedIn = !optInPrefs.optedIn;
        appInfo.checkOnWorkerThread();
        // adId is read only when the manager reports connected and legacyDisabledFlag is off;
        // every failure on the way is logged and leaves adId null.
        if (((MeasurementManager) appInfo.service).isConnected()) {
            ((vc_2) uc_2.b.a.zza()).zza();
            if (((MeasurementManager) appInfo.service).manifest.parseBooleanFlag((String) null, ConfigRegistry.legacyDisabledFlag)) {
                Logger2 logger = ((MeasurementManager) appInfo.service).logger;
                MeasurementManager.requireLogger(logger);
                String message = StringDecoder.decode(19656);
                logger.info.log(message);
            } else {
                // The class is looked up by name so that it stays optional at runtime.
                Class lookupClass;
                try {
                    lookupClass = ((MeasurementManager) appInfo.service).context.getClassLoader().loadClass(StringDecoder.decode(19657));
                } catch (ClassNotFoundException e) {
                    lookupClass = null;
                }
                if (lookupClass != null) {
                    Object lookupInstance = null;
                    try {
                        // A static factory taking a Context; its result becomes the receiver of
                        // the string getter called next.
                        lookupInstance = lookupClass.getDeclaredMethod(StringDecoder.decode(19658), Context.class)
                                .invoke(null, ((MeasurementManager) appInfo.service).context);
                    } catch (Exception e) {
                        Logger2 logger = ((MeasurementManager) appInfo.service).logger;
                        MeasurementManager.requireLogger(logger);
                        logger.unexpectedWarning.log(StringDecoder.decode(19661));
                    }
                    if (lookupInstance != null) {
                        try {
                            adId = (String) lookupClass.getDeclaredMethod(StringDecoder.decode(19659)).invoke(lookupInstance);
                        } catch (Exception e) {
                            Logger2 logger = ((MeasurementManager) appInfo.service).logger;
                            MeasurementManager.requireLogger(logger);
                            logger.unexpectedError.log(StringDecoder.decode(19660));
                        }
                    }
                }
            }
        }

        MeasurementManager manager = (MeasurementManager) appInfo.service;
        SessionPrefs counterPrefs = manager.sessionPrefs;
        MeasurementManager.requireComponent(counterPrefs);
        // Example: uploadDelay 5000 with a stored 3000 gives 3000; a stored 0 counts as unset and
        // falls back to 5000.
        long storedDelay = counterPrefs.counterValue.currentTime();
        long uploadDelay = manager.uploadDelay;
        long delay = storedDelay == 0L ? uploadDelay : Math.min(uploadDelay, storedDelay);
        appInfo.checkInitialized();
        int analyticsEnabled = appInfo.analyticsEnabled;
        Boolean enabledMetadata = ((MeasurementManager) appInfo.service).manifest.getBooleanMetadata(StringDecoder.decode(19662));
        // Absent metadata counts as enabled.
        boolean enabledByMetadata = enabledMetadata == null || enabledMetadata;
        SessionPrefs flagPrefs = ((MeasurementManager) appInfo.service).sessionPrefs;
        MeasurementManager.requireComponent(flagPrefs);
        flagPrefs.checkOnWorkerThread();
        boolean preferenceFlag = flagPrefs.getPreferences().getBoolean(StringDecoder.decode(19663), false);
        appInfo.checkInitialized();
        String appIdOverride = appInfo.appIdOverride;
        Boolean disabledMetadata = ((MeasurementManager) appInfo.service).manifest.getBooleanMetadata(StringDecoder.decode(19664));
        // Three states are kept: absent metadata stays null, a present value is inverted.
        Boolean notDisabled = disabledMetadata == null ? null : Boolean.valueOf(!disabledMetadata.booleanValue());
        long createdAt = appInfo.createdAt;
        List disallowedKeys = appInfo.disallowedKeys;
        SessionPrefs ratingPrefs = ((MeasurementManager) appInfo.service).sessionPrefs;
        MeasurementManager.requireComponent(ratingPrefs);
        String ratingValue = ratingPrefs.getRatingConfig().getValue();
        // Generated lazily and kept on appInfo, so later requests reuse the same random label.
        if (appInfo.appLabel == null) {
            ParamValidator labelValidator = ((MeasurementManager) appInfo.service).paramValidator;
            MeasurementManager.requireComponent(labelValidator);
            appInfo.appLabel = labelValidator.generateRandomString();
        }
        String appLabel = appInfo.appLabel;
        fc_2.b();
        String instanceId;
        if (((MeasurementManager) appInfo.service).manifest.parseBooleanFlag((String) null, ConfigRegistry.instanceIdFlag)) {
            appInfo.checkOnWorkerThread();
            // A lastInstanceIdTime of 0 skips the age check; then only a null id leads to
            // refreshInstanceId below. An id older than 86,400,000 ms is refreshed unless a
            // refresh is already pending.
            if (appInfo.lastInstanceIdTime != 0L) {
                ((MeasurementManager) appInfo.service).clock.getClass();
                long age = System.currentTimeMillis() - appInfo.lastInstanceIdTime;
                // Refresh once a day.
                if (appInfo.instanceId != null && age > 86400000L && appInfo.pendingInstanceId == null) {
                    appInfo.refreshInstanceId();
                }
            }
            if (appInfo.instanceId == null) {
                appInfo.refreshInstanceId();
            }
            instanceId = appInfo.instanceId;
        } else {
            instanceId = null;
        }
        ConfigManifest manifest = ((MeasurementManager) appInfo.service).manifest;
        Object manifestOwner = manifest.service;
        Boolean optionalMetadata = manifest.getBooleanMetadata(StringDecoder.decode(19665));
        // Absent metadata counts as false here, unlike enabledByMetadata above.
        boolean optionalByMetadata = optionalMetadata == null ? false : optionalMetadata.booleanValue();
        jb_2.a();
        long targetSdk;
        // Target SDK is looked up only when targetSdkFlag is on and a PackageManager exists; the
        // flag off, a null ApplicationInfo or an unknown package all give 0.
        if (((MeasurementManager) appInfo.service).manifest.parseBooleanFlag((String) null, ConfigRegistry.targetSdkFlag)) {
            ParamValidator sdkValidator = ((MeasurementManager) appInfo.service).paramValidator;
            MeasurementManager.requireComponent(sdkValidator);
            String appPackage = appInfo.getPackageName();
            if (((MeasurementManager) sdkValidator.service).context.getPackageManager() != null) {
                int targetSdkVersion;
                try {
                    ApplicationInfo info = PackageWrappers.forContext(((MeasurementManager) sdkValidator.service).context).getApplicationInfo(0, appPackage);
                    if (info != null) {
                        targetSdkVersion = info.targetSdkVersion;
                    } else {
                        targetSdkVersion = 0;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    ((MeasurementManager) sdkValidator.service).getClass();
                    Logger2 logger = ((MeasurementManager) sdkValidator.service).logger;
                    MeasurementManager.requireLogger(logger);
                    String message = StringDecoder.decode(19666);
                    logger.debug.logWithArg(appPackage, message);
                    targetSdkVersion = 0;
                }
                targetSdk = targetSdkVersion;
            } else {
                targetSdk = 0L;
            }
        } else {
            targetSdk = 0L;
        }
        // Argument order must match the zzq constructor exactly; many neighbouring parameters
        // share a type (several booleans, longs and strings), so a swap would still compile.
        return new zzq(packageName, appId, versionName, versionCode, installerPackage, 79000L, signatureHash, sessionValue,
                connected, notOptedIn, adId, delay, analyticsEnabled, enabledByMetadata, preferenceFlag, appIdOverride,
                notDisabled, createdAt, disallowedKeys, ratingValue, appLabel, instanceId, optionalByMetadata, targetSdk);
    }

    /**
     * Runs every queued task in insertion order. A RuntimeException from one task is logged and
     * the loop moves on, so one failing task cannot hold back the rest. The list is cleared only
     * after all have run, and retryTimer is cancelled because nothing is left waiting.
     */
    public final void runPendingTasks() {
        this.checkOnWorkerThread();
        Logger2 logger = ((MeasurementManager) this.service).logger;
        MeasurementManager.requireLogger(logger);
        ArrayList tasks = this.pendingTasks;
        Integer count = tasks.size();
        String message = StringDecoder.decode(19667);
        logger.info.logWithArg(count, message);
        for (Runnable task : (ArrayList<Runnable>) tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                Logger2 taskLogger = ((MeasurementManager) this.service).logger;
                MeasurementManager.requireLogger(taskLogger);
                String failure = StringDecoder.decode(19668);
                taskLogger.warning.logWithArg(e, failure);
            }
        }
        tasks.clear();
        this.retryTimer.cancel();
    }

    /**
     * Stamps uploadClock with elapsedRealtime, a monotonic clock unaffected by wall-clock changes,
     * then arms uploadTimer with the value of uploadIntervalFlag.
     */
    public final void scheduleUpload() {
        this.checkOnWorkerThread();
        ClientHolder clock = this.uploadClock;
        ((EncodingUtils) clock.client).getClass();
        clock.lastTimestamp = SystemClock.elapsedRealtime();
        ((MeasurementManager) this.service).getClass();
        long interval = (Long) ConfigRegistry.uploadIntervalFlag.get((Object) null);
        this.uploadTimer.schedule(interval);
    }

    /**
     * Runs the task at once when connected; otherwise queues it, arms retryTimer for 60,000 ms and
     * starts a bind. With 999 tasks queued the next one is accepted; once 1000 are queued, new
     * tasks are dropped with a warning and no bind is attempted.
     */
    public final void runOrQueue(Runnable runnable) throws IllegalStateException {
        this.checkOnWorkerThread();
        if (this.isConnected()) {
            runnable.run();
        } else {
            ArrayList tasks = this.pendingTasks;
            long size = tasks.size();
            ((MeasurementManager) this.service).getClass();
            if (size >= 1000L) {
                Logger2 logger = ((MeasurementManager) this.service).logger;
                MeasurementManager.requireLogger(logger);
                String message = StringDecoder.decode(19669);
                logger.warning.log(message);
            } else {
                tasks.add(runnable);
                this.retryTimer.schedule(60000L);
                this.bindToService();
            }
        }
    }

    /**
     * Starts a connection unless serviceClient is already set. When the remote service is usable,
     * a MeasurementServiceClient is created on the main looper and connected; otherwise, unless
     * the manifest flag is set, a component inside this app is bound through ConnectionTracker.
     * Both paths lock connectionHelper and set its connecting flag, so overlapping calls start at
     * most one attempt.
     */
    public final void bindToService() {
        this.checkOnWorkerThread();
        this.checkInitialized();
        if (this.isConnected()) {
            return;
        }
        if (!this.isServiceAvailable()) {
            // With the service unavailable and the manifest flag set, nothing is bound at all.
            if (!((MeasurementManager) this.service).manifest.isEnabledFlag()) {
                ((MeasurementManager) this.service).getClass();
                // The component is resolved first so that binding is tried only when the app
                // declares it; an empty or null result falls through to the warning below.
                List<ResolveInfo> services = ((MeasurementManager) this.service).context.getPackageManager()
                        .queryIntentServices(new Intent().setClassName(((MeasurementManager) this.service).context, StringDecoder.decode(19670)), 65536);
                if (services != null && !services.isEmpty()) {
                    Intent intent = new Intent(StringDecoder.decode(19671));
                    MeasurementManager manager = (MeasurementManager) this.service;
                    Context context = manager.context;
                    manager.getClass();
                    String className = StringDecoder.decode(19672);
                    intent.setComponent(new ComponentName(context, className));
                    ConnectionCallbacks callbacks = this.connectionHelper;
                    callbacks.uploader.checkOnWorkerThread();
                    Context bindContext = ((MeasurementManager) callbacks.uploader.service).context;
                    ConnectionTracker tracker = ConnectionTracker.getInstance();
                    synchronized (callbacks) {
                        if (callbacks.connecting) {
                            Logger2 logger = ((MeasurementManager) callbacks.uploader.service).logger;
                            MeasurementManager.requireLogger(logger);
                            logger.info.log(StringDecoder.decode(19673));
                        } else {
                            Logger2 logger = ((MeasurementManager) callbacks.uploader.service).logger;
                            MeasurementManager.requireLogger(logger);
                            logger.info.log(StringDecoder.decode(19674));
                            callbacks.connecting = true;
                            tracker.bindService(bindContext, intent, callbacks.uploader.connectionHelper, 129);
                        }
                        return;
                    }
                }
                Logger2 logger = ((MeasurementManager) this.service).logger;
                MeasurementManager.requireLogger(logger);
                logger.warning.log(StringDecoder.decode(19675));
            }
            return;
        }
        ConnectionCallbacks callbacks = this.connectionHelper;
        callbacks.uploader.checkOnWorkerThread();
        Context context = ((MeasurementManager) callbacks.uploader.service).context;
        synchronized (callbacks) {
            if (callbacks.connecting) {
                Logger2 logger = ((MeasurementManager) callbacks.uploader.service).logger;
                MeasurementManager.requireLogger(logger);
                logger.info.log(StringDecoder.decode(19676));
            } else if (callbacks.client == null || !callbacks.client.isConnected() && !callbacks.client.isConnecting()) {
                Looper mainLooper = Looper.getMainLooper();
                // callbacks is passed twice, as the connection listener and as the failure
                // listener.
                callbacks.client = new MeasurementServiceClient(context, mainLooper, callbacks, callbacks);
                Logger2 logger = ((MeasurementManager) callbacks.uploader.service).logger;
                MeasurementManager.requireLogger(logger);
                logger.info.log(StringDecoder.decode(19678));
                callbacks.connecting = true;
                Preconditions.checkNotNull(callbacks.client);
                callbacks.client.connect();
            } else {
                Logger2 logger = ((MeasurementManager) callbacks.uploader.service).logger;
                MeasurementManager.requireLogger(logger);
                logger.info.log(StringDecoder.decode(19677));
            }
        }
    }

    /**
     * Tears down both connection paths: disconnects the client if it is active, drops it, unbinds
     * the component bound through ConnectionTracker and clears serviceClient, so isConnected
     * returns false afterwards.
     */
    public final void unbindFromService() {
        this.checkOnWorkerThread();
        this.checkInitialized();
        ConnectionCallbacks callbacks = this.connectionHelper;
        if (callbacks.client != null && (callbacks.client.isConnecting() || callbacks.client.isConnected())) {
            callbacks.client.disconnect();
        }
        callbacks.client = null;
        try {
            ConnectionTracker.getInstance().unbindService(((MeasurementManager) this.service).context, this.connectionHelper);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // The service may not be bound.
        }
        this.serviceClient = null;
    }

    // Reads stored records in batches of 100 and forwards them, with the given one, to the service.
    public final void sendQueuedRecords(MeasurementService measurementService, AbstractSafeParcelable parcelable, zzq requestInfo) {
        this.checkOnWorkerThread();
        this.checkInitialized();
        ((MeasurementManager) this.service).getClass();
        ((MeasurementManager) this.service).getClass();
        // batchSize starts at 100 so the loop body runs at least once; after each round it holds
        // the number of records decoded in that round.
        int batchSize = 100;
        // Continues while a round yields exactly 100 records, for at most 1001 rounds. Example:
        // 250 stored rows give rounds of 100, 100 and 50, and the third ends the loop. Because
        // batchSize counts decoded records, a round containing a skipped or undecodable row also
        // ends it.
        for (int round = 0; round < 1001 && batchSize == 100; round++) {
            ArrayList records = new ArrayList<>();
            DatabaseStore databaseStore = ((MeasurementManager) this.service).getDatabaseStore();
            String idColumn = StringDecoder.decode(19679);
            String errorMessage = StringDecoder.decode(19680);
            databaseStore.checkOnWorkerThread();
            List storedRecords = null;
            // Labeled block: each break readRecords leaves the read with storedRecords either set
            // or still null.
            readRecords:
            if (!databaseStore.databaseBroken) {
                ArrayList readRecords = new ArrayList<>();
                MeasurementManager storeManager = (MeasurementManager) databaseStore.service;
                Context context = storeManager.context;
                storeManager.getClass();
                // No database file means nothing was ever stored; an empty list is returned
                // without opening the database.
                if (!context.getDatabasePath(StringDecoder.decode(19681)).exists()) {
                    storedRecords = readRecords;
                    break readRecords;
                }
                // Up to 5 attempts; only a locked database retries, with pauses of 5, 25, 45, 65
                // and 85 ms.
                int retryDelayMs = 5;
                for (int attempt = 0; attempt < 5; attempt++) {
                    SQLiteDatabase database = null;
                    Cursor cursor = null;
                    try {
                        database = databaseStore.getWritableDatabase();
                        if (database == null) {
                            // A null handle marks the store broken and leaves the block with
                            // storedRecords null.
                            databaseStore.databaseBroken = true;
                            break readRecords;
                        }
                        // The read and the delete below share one transaction, which is marked
                        // successful only after both have run.
                        database.beginTransaction();
                        String selectionValue = StringDecoder.decode(19682);
                        long maxRowId;
                        Cursor maxIdCursor = null;
                        try {
                            // The first query fetches a single id using a fixed selection value;
                            // when a row comes back, that id becomes the argument of the main
                            // query's selection, otherwise the main query runs with no filter.
                            maxIdCursor = database.query(StringDecoder.decode(19683),
                                    new String[]{idColumn}, StringDecoder.decode(19684),
                                    new String[]{selectionValue}, null, null,
                                    StringDecoder.decode(19685), StringDecoder.decode(19686));
                            if (maxIdCursor.moveToFirst()) {
                                maxRowId = maxIdCursor.getLong(0);
                            } else {
                                maxRowId = -1L;
                            }
                        } finally {
                            if (maxIdCursor != null) {
                                maxIdCursor.close();
                            }
                        }
                        String selection;
                        String[] selectionArgs;
                        if (maxRowId != -1L) {
                            selection = StringDecoder.decode(19687);
                            selectionArgs = new String[]{String.valueOf(maxRowId)};
                        } else {
                            selection = null;
                            selectionArgs = null;
                        }
                        // Reads at most 100 rows of id, type and blob in the given order.
                        cursor = database.query(StringDecoder.decode(19688),
                                new String[]{idColumn, StringDecoder.decode(19689), StringDecoder.decode(19690)},
                                selection, selectionArgs, null, null, StringDecoder.decode(19691),
                                Integer.toString(100));
                        // Ends as the id of the last row read, skipped rows included, and is the
                        // argument of the delete below; it stays -1 when no row was read.
                        long rowId = -1L;
                        while (cursor.moveToNext()) {
                            rowId = cursor.getLong(0);
                            int recordType = cursor.getInt(1);
                            byte[] blob = cursor.getBlob(2);
                            AbstractSafeParcelable record;
                            // Type 0 is decoded as zzau, 1 as zzlk and 2 as zzac, each from a
                            // Parcel that is recycled in every case. A parse failure drops the
                            // record, but its row has already advanced rowId.
                            if (recordType == 0) {
                                Parcel parcel = Parcel.obtain();
                                try {
                                    parcel.unmarshall(blob, 0, blob.length);
                                    parcel.setDataPosition(0);
                                    record = (zzau) zzau.CREATOR.createFromParcel(parcel);
                                } catch (ParcelReader.ParseException e) {
                                    Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                                    MeasurementManager.requireLogger(logger);
                                    logger.warning.log(StringDecoder.decode(19692));
                                    record = null;
                                } finally {
                                    parcel.recycle();
                                }
                            } else if (recordType == 1) {
                                Parcel parcel = Parcel.obtain();
                                try {
                                    parcel.unmarshall(blob, 0, blob.length);
                                    parcel.setDataPosition(0);
                                    record = (zzlk) zzlk.CREATOR.createFromParcel(parcel);
                                } catch (ParcelReader.ParseException e) {
                                    Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                                    MeasurementManager.requireLogger(logger);
                                    logger.warning.log(StringDecoder.decode(19693));
                                    record = null;
                                } finally {
                                    parcel.recycle();
                                }
                            } else if (recordType == 2) {
                                Parcel parcel = Parcel.obtain();
                                try {
                                    parcel.unmarshall(blob, 0, blob.length);
                                    parcel.setDataPosition(0);
                                    record = (zzac) zzac.CREATOR.createFromParcel(parcel);
                                } catch (ParcelReader.ParseException e) {
                                    Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                                    MeasurementManager.requireLogger(logger);
                                    logger.warning.log(StringDecoder.decode(19694));
                                    record = null;
                                } finally {
                                    parcel.recycle();
                                }
                            } else {
                                Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                                MeasurementManager.requireLogger(logger);
                                // Type 3 is logged as an error and any other code as a warning;
                                // both are skipped without adding a record.
                                if (recordType == 3) {
                                    logger.error.log(StringDecoder.decode(19695));
                                } else {
                                    logger.warning.log(StringDecoder.decode(19696));
                                }
                                continue;
                            }
                            if (record != null) {
                                readRecords.add(record);
                            }
                        }
                        // Deleting fewer rows than records decoded is only logged; the batch is
                        // still committed.
                        if (database.delete(StringDecoder.decode(19697), StringDecoder.decode(19698),
                                new String[]{Long.toString(rowId)}) < readRecords.size()) {
                            Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                            MeasurementManager.requireLogger(logger);
                            logger.warning.log(StringDecoder.decode(19699));
                        }
                        database.setTransactionSuccessful();
                        database.endTransaction();
                        storedRecords = readRecords;
                        break readRecords;
                    } catch (SQLiteFullException e) {
                        Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                        MeasurementManager.requireLogger(logger);
                        logger.warning.logWithArg(e, errorMessage);
                        databaseStore.databaseBroken = true;
                    } catch (SQLiteDatabaseLockedException e) {
                        // A locked database is the only case that waits and tries again.
                        SystemClock.sleep(retryDelayMs);
                        retryDelayMs += 20;
                    } catch (SQLiteException e) {
                        // Any other SQLite error ends a still-open transaction without marking it
                        // successful, so the delete in it does not take effect.
                        if (database != null && database.inTransaction()) {
                            database.endTransaction();
                        }
                        Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                        MeasurementManager.requireLogger(logger);
                        logger.warning.logWithArg(e, errorMessage);
                        databaseStore.databaseBroken = true;
                    } finally {
                        // Cursor and database are closed after every attempt, so each retry opens
                        // a fresh handle.
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (database != null) {
                            database.close();
                        }
                    }
                }
                // Reached when the attempts run out without a successful read or any break from
                // the block.
                Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
                MeasurementManager.requireLogger(logger);
                String message = StringDecoder.decode(19700);
                logger.error.log(message);
            }
            // A null result, from a broken store or failed attempts, counts as an empty batch and
            // ends the outer loop.
            if (storedRecords != null) {
                records.addAll(storedRecords);
                batchSize = storedRecords.size();
            } else {
                batchSize = 0;
            }
            // The passed record is appended only in a round that ends the loop, after the stored
            // ones; if all 1001 rounds come back full it is never sent.
            if (parcelable != null && batchSize < 100) {
                records.add(parcelable);
            }
            int size = records.size();
            // Dispatch goes by runtime type. A RemoteException on one record is logged and the
            // rest still go out; those rows were already deleted, so a failed send is not read
            // again from the database.
            for (int index = 0; index < size; index++) {
                AbstractSafeParcelable record = (AbstractSafeParcelable) records.get(index);
                if (record instanceof zzau) {
                    try {
                        measurementService.logEvent((zzau) record, requestInfo);
                    } catch (RemoteException e) {
                        Logger2 logger = ((MeasurementManager) this.service).logger;
                        MeasurementManager.requireLogger(logger);
                        String message = StringDecoder.decode(19701);
                        logger.warning.logWithArg(e, message);
                    }
                } else if (record instanceof zzlk) {
                    try {
                        measurementService.setUserProperty((zzlk) record, requestInfo);
                    } catch (RemoteException e) {
                        Logger2 logger = ((MeasurementManager) this.service).logger;
                        MeasurementManager.requireLogger(logger);
                        String message = StringDecoder.decode(19702);
                        logger.warning.logWithArg(e, message);
                    }
                } else if (record instanceof zzac) {
                    try {
                        measurementService.setConditionalUserProperty((zzac) record, requestInfo);
                    } catch (RemoteException e) {
                        Logger2 logger = ((MeasurementManager) this.service).logger;
                        MeasurementManager.requireLogger(logger);
                        String message = StringDecoder.decode(19703);
                        logger.warning.logWithArg(e, message);
                    }
                } else {
                    Logger2 logger = ((MeasurementManager) this.service).logger;
                    MeasurementManager.requireLogger(logger);
                    String message = StringDecoder.decode(19704);
                    logger.warning.log(message);
                }
            }
        }
    }

    /**
     * Stores a conditional property locally, then hands it to the service. Marshalled bytes above
     * 131072 (128 KiB) are not stored and stored becomes false; otherwise storeRecord writes them
     * as type 2, the code sendQueuedRecords decodes back into zzac. The task gets a copy and the
     * original together with the stored result.
     */
    public final void queueEventForUpload(zzac conditional) {
        this.checkOnWorkerThread();
        this.checkInitialized();
        ((MeasurementManager) this.service).getClass();
        DatabaseStore databaseStore = ((MeasurementManager) this.service).getDatabaseStore();
        ParamValidator validator = ((MeasurementManager) databaseStore.service).paramValidator;
        MeasurementManager.requireComponent(validator);
        validator.getClass();
        byte[] bytes = ParamValidator.marshall(conditional);
        boolean stored;
        if (bytes.length > 131072) {
            Logger2 logger = ((MeasurementManager) databaseStore.service).logger;
            MeasurementManager.requireLogger(logger);
            String message = StringDecoder.decode(19705);
            logger.notice.log(message);
            stored = false;
        } else {
            stored = databaseStore.storeRecord(bytes, 2);
        }
        zzac copy = new zzac(conditional);
        // true lets the session tracker value be included if it falls inside its window.
        zzq requestInfo = this.buildRequestInfo(true);
        this.runOrQueue(new ServiceTask3(this, requestInfo, stored, copy, conditional));
    }

    /**
     * Only serviceClient counts: a client that is still connecting is reported as not connected.
     */
    public final boolean isConnected() {
        this.checkOnWorkerThread();
        this.checkInitialized();
        boolean connected;
        if (this.serviceClient != null) {
            connected = true;
        } else {
            connected = false;
        }

        return connected;
    }

    /**
     * buildRequestInfo(false) leaves the session tracker untouched; the reference and the request
     * go to a TaskRunnable that runOrQueue runs now or queues.
     */
    public final void queryAppInstanceId(AtomicReference reference) {
        this.checkOnWorkerThread();
        this.checkInitialized();
        zzq requestInfo = this.buildRequestInfo(false);
        this.runOrQueue(new TaskRunnable(3, this, reference, requestInfo));
    }

    /**
     * Always returns false for the GuardedOperation hook.
     */
    @Override
    public final boolean canComplete() {
        return false;
    }
}
