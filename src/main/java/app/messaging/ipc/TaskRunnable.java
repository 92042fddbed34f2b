/*
 * Switches on an integer type to one of several unrelated jobs, reading its two untyped arguments,
 * first and second, as the classes that case needs. Type 0 finishes the messenger binding started
 * by MessengerClient2.enqueue, 1 invokes a held listener, and 3 delivers a connection result to
 * callbacks. Type 4 completes measurement start-up, types 5 to 7 make single measurement calls,
 * and type 8 drains a reference queue. Any other type, 2 included, runs a Callable into a
 * TaskCompletionSource. A wrong pairing of type and arguments fails with ClassCastException only
 * when run() executes, not at construction.
 */
package app.messaging.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.i0_2;
import com.google.android.gms.common.api.internal.u0_2;
import com.google.android.gms.common.api.internal.v0_2;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.ActivityRecord;
import app.measurement.AppInfoCollector;
import app.measurement.AppMeasurementEvents;
import app.measurement.AppMeasurementUploader;
import app.measurement.CachedLongPreference;
import app.measurement.ConfigRegistry;
import app.measurement.ConfigSnapshot;
import app.measurement.ConsentCategory;
import app.measurement.ConsentSettings;
import app.measurement.DatabaseStore;
import app.measurement.EventRecorder;
import app.measurement.LogSink;
import app.measurement.Logger2;
import app.measurement.MainHandlerComponent;
import app.measurement.ManifestConfig;
import app.measurement.MeasurementManager;
import app.measurement.MeasurementRunnable;
import app.measurement.MeasurementService;
import app.measurement.NetworkHelper;
import app.measurement.ParamValidator;
import app.measurement.SessionPrefs;
import app.measurement.TaskExecutor;
import app.measurement.TokenSetting;
import checks.ServiceChecker;
import cleanup.CleanupRef;
import errors.TaskException;

/** Runs one of several small tasks, selected by {@link #type}. */
public final class TaskRunnable implements Runnable {

    /**
     * Its meaning depends on type: for example the MessengerClient2 for type 0, or the Callable
     * for the default case.
     */
    public final Object first;
    public final Object second;
    /**
     * Fixed at construction; it alone selects the branch taken in run().
     */
    public final int type;

    /**
     * Parameter order is type, first, second. The other constructor takes second, first, type, so
     * confusing the two silently changes which object each case casts.
     */
    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.type;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (kind) {
            case 0: {
                // The messenger service is bound: keep its endpoint and start dispatching.
                MessengerClient2 messengerClient = (MessengerClient2) firstArg;
                IBinder iBinder = (IBinder) secondArg;
                // Locks the client, the same monitor its synchronized methods use, so setting the
                // endpoint and state cannot interleave with enqueue, closeWithError or a timeout.
                synchronized (messengerClient) {
                    // A null binder closes the client through fail(), which fails all queued
                    // requests and pending replies.
                    if (iBinder == null) {
                        messengerClient.fail(0, strings.StringDecoder.decode(24658));
                    } else {
                        try {
                            // If wrapping the binder throws RemoteException, the client is failed
                            // with that message and the state never reaches 2.
                            messengerClient.service = new RemoteEndpoint(iBinder);
                        } catch (RemoteException e) {
                            messengerClient.fail(0, e.getMessage());
                            return;
                        }
                        // State 2 is set only once the endpoint exists; the DispatchRunnable
                        // queued next covers requests that arrived while the state was still 1.
                        messengerClient.state = 2;
                        RequestManager requestManager = messengerClient.config;
                        ((ScheduledExecutorService) requestManager.executor).execute(new DispatchRunnable(messengerClient, 0));
                    }
                }
                return;
            }
            case 1: {
                com.google.android.gms.common.api.internal.ListenerHolder holder = (com.google.android.gms.common.api.internal.ListenerHolder) firstArg;
                com.google.android.gms.common.api.internal.ListenerHolder.Notifier notifier = (com.google.android.gms.common.api.internal.ListenerHolder.Notifier) secondArg;
                // When holder.b is null nothing is invoked. Otherwise the held object is invoked
                // as a TaskAction, and any RuntimeException is rethrown to the executing thread.
                Object listener = holder.b;
                if (listener == null) {
                    notifier.getClass();
                    return;
                }
                try {
                    ((listener.ResultListener) notifier).getClass();
                    ((listener.TaskActions.TaskAction) listener).invoke();
                    return;
                } catch (RuntimeException e) {
                    notifier.getClass();
                    throw e;
                }
            }
            case 3: {
                // Hands the resolved account accessor and scopes to the connection callbacks.
                v0_2 owner = (v0_2) secondArg;
                zak response = (zak) firstArg;
                api.LogHolder logHolder = v0_2.h;
                ConnectionResult connectionResult = response.b;
                // Error code 0 is ConnectionResult.SUCCESS. Both the outer result and the nested
                // one must be 0 before the callbacks receive an accessor; otherwise the failing
                // result is passed to the b method of the callbacks.
                if (connectionResult.getErrorCode() == 0) {
                    zav innerResponse = response.c;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(innerResponse);
                    ConnectionResult connectionResult2 = innerResponse.c;
                    if (connectionResult2.getErrorCode() == 0) {
                        u0_2 callbacks = owner.g;
                        IBinder accountBinder = innerResponse.b;
                        com.google.android.gms.common.internal.IAccountAccessor accountAccessor = null;
                        if (accountBinder != null) {
                            int interfaceId = com.google.android.gms.common.internal.IAccountAccessor.Stub.a;
                            // queryLocalInterface returns the implementation directly when the
                            // binder lives in this process; otherwise the binder is wrapped so
                            // calls go through it remotely.
                            IInterface queryLocalInterface = accountBinder.queryLocalInterface(strings.StringDecoder.decode(24655));
                            if (queryLocalInterface instanceof com.google.android.gms.common.internal.IAccountAccessor) {
                                accountAccessor = (com.google.android.gms.common.internal.IAccountAccessor) queryLocalInterface;
                            } else {
                                accountAccessor = new com.google.android.gms.common.internal.c_2(accountBinder);
                            }
                        }
                        i0_2 connectionCallbacks = (i0_2) callbacks;
                        connectionCallbacks.getClass();
                        Set<Scope> scopes;
                        // A missing accessor or a null scope set is reported as a ConnectionResult
                        // with code 4, instead of storing partial state on the callbacks.
                        if (accountAccessor == null || (scopes = owner.d) == null) {
                            Exception exc = new Exception();
                            Log.wtf(strings.StringDecoder.decode(24656), strings.StringDecoder.decode(24657), exc);
                            connectionCallbacks.b(new ConnectionResult(4));
                        } else {
                            // Accessor and scopes are kept on the callbacks even when e is false
                            // and the immediate call below is skipped.
                            connectionCallbacks.c = accountAccessor;
                            connectionCallbacks.d = scopes;
                            if (connectionCallbacks.e) {
                                connectionCallbacks.a.c(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exc2 = new Exception();
                        Log.wtf(strings.StringDecoder.decode(24654), strings.StringDecoder.decode(24653).concat(valueOf), exc2);
                        ((i0_2) owner.g).b(connectionResult2);
                    }
                } else {
                    ((i0_2) owner.g).b(connectionResult);
                }
                // Runs after every branch, whether the connection succeeded or failed.
                owner.f.h();
                return;
            }
            case 4: {
                // Finishes measurement start-up once the configuration snapshot is available.
                MeasurementManager manager = (MeasurementManager) secondArg;
                ConfigSnapshot snapshot = (ConfigSnapshot) firstArg;
                TaskExecutor taskExecutor = manager.taskExecutor;
                // Each component below is constructed, completed and only then assigned to the
                // manager, so later steps see initialized objects.
                MeasurementManager.checkReady(taskExecutor);
                taskExecutor.start();
                ManifestConfig manifestConfig = manager.manifestConfig;
                ((MeasurementManager) manifestConfig.manager).getClass();
                NetworkHelper networkHelper = new NetworkHelper(manager);
                networkHelper.canComplete();
                manager.networkHelper = networkHelper;
                AppInfoCollector appInfoCollector = new AppInfoCollector(manager, snapshot.creationTime);
                appInfoCollector.complete();
                manager.appInfo = appInfoCollector;
                DatabaseStore databaseStore = new DatabaseStore(manager);
                databaseStore.complete();
                manager.databaseStore = databaseStore;
                AppMeasurementUploader appMeasurementUploader = new AppMeasurementUploader(manager);
                appMeasurementUploader.complete();
                manager.uploader = appMeasurementUploader;
                ParamValidator paramValidator = manager.paramValidator;
                // The completed flags make this case single-use per manager: running type 4 a
                // second time throws IllegalStateException here, before any other state is
                // touched.
                if (paramValidator.completed) {
                    throw new IllegalStateException(strings.StringDecoder.decode(24652));
                }
                paramValidator.initNonce();
                ((MeasurementManager) paramValidator.manager).init();
                paramValidator.completed = true;
                SessionPrefs sessionPrefs = manager.sessionPrefs;
                if (sessionPrefs.completed) {
                    throw new IllegalStateException(strings.StringDecoder.decode(24651));
                }
                sessionPrefs.initPreferences();
                ((MeasurementManager) sessionPrefs.manager).init();
                sessionPrefs.completed = true;
                AppInfoCollector appInfoCollector2 = manager.appInfo;
                if (appInfoCollector2.completed) {
                    throw new IllegalStateException(strings.StringDecoder.decode(24650));
                }
                appInfoCollector2.collectAppInfo();
                ((MeasurementManager) appInfoCollector2.manager).init();
                appInfoCollector2.completed = true;
                Logger2 logger2 = manager.logger;
                MeasurementManager.checkReady(logger2);
                manifestConfig.ensureInitialized();
                LogSink logSink = logger2.sink;
                logSink.logArg(Long.valueOf(79000L), strings.StringDecoder.decode(24627));
                MeasurementManager.checkReady(logger2);
                logSink.log(strings.StringDecoder.decode(24628));
                String packageName = appInfoCollector.getPackageName();
                // Only when no app id is configured, the stored id is compared with the package
                // name and one of two messages is logged; nothing is changed.
                if (TextUtils.isEmpty(manager.configuredAppId)) {
                    if (paramValidator.matchesStoredAppId(packageName)) {
                        MeasurementManager.checkReady(logger2);
                        logSink.log(strings.StringDecoder.decode(24629));
                    } else {
                        MeasurementManager.checkReady(logger2);
                        logSink.log(strings.StringDecoder.decode(24630) + packageName);
                    }
                }
                MeasurementManager.checkReady(logger2);
                logger2.verboseSink.log(strings.StringDecoder.decode(24631));
                int lastId = manager.lastId;
                AtomicInteger atomicInteger = manager.idCounter;
                // A mismatch between lastId and the counter is only logged as a warning with both
                // values, and start-up continues.
                if (lastId != atomicInteger.get()) {
                    MeasurementManager.checkReady(logger2);
                    logger2.warnSink.logArgs(manager.lastId, atomicInteger.get(), strings.StringDecoder.decode(24632));
                }
                // ready is set before consent is resolved, so the consent, opt-in and upload steps
                // below run with the manager already marked ready.
                manager.ready = true;
                zzcl remoteConfig = snapshot.remoteConfig;
                TaskExecutor taskExecutor2 = manager.taskExecutor;
                MeasurementManager.checkReady(taskExecutor2);
                taskExecutor2.start();
                SessionPrefs sessionPrefs2 = manager.sessionPrefs;
                MeasurementManager.checkNotNull(sessionPrefs2);
                // ratingConfig starts as the stored consent and is replaced only if an initial
                // consent is resolved below.
                ConsentSettings ratingConfig = sessionPrefs2.getRatingConfig();
                ManifestConfig manifestConfig2 = manager.manifestConfig;
                Object configManager = manifestConfig2.manager;
                Boolean booleanMetadata = manifestConfig2.getBooleanMetadata(strings.StringDecoder.decode(24633));
                Boolean booleanMetadata2 = manifestConfig2.getBooleanMetadata(strings.StringDecoder.decode(24634));
                long startTime = manager.startTime;
                AppMeasurementEvents events = manager.events;
                // Consent taken from the manifest flags or from the remote config bundle, if any.
                ConsentSettings initialConsent;
                resolveConsent:
                {
                    // The manifest flags win when either is set and isBelowLimit(-10) is true; for
                    // example, flags true and null give ConsentSettings(true, null, -10).
                    // Otherwise, with an app id and a stored percent of 0, 10, 30 or 40, an
                    // all-null setting is recorded, and no initial consent is applied.
                    if ((booleanMetadata == null && booleanMetadata2 == null) || !sessionPrefs2.isBelowLimit(-10)) {
                        if (!TextUtils.isEmpty(manager.getAppInfo().getAppId())) {
                            int percent = ratingConfig.percent;
                            if (percent == 0 || percent == 30 || percent == 10 || percent == 30 || percent == 30 || percent == 40) {
                                MeasurementManager.checkStarted(events);
                                events.setConsentState(new ConsentSettings(null, null, -10), startTime);
                                initialConsent = null;
                                break resolveConsent;
                            }
                        }
                        // The remote bundle is used only when there is no app id, the bundle is
                        // present and isBelowLimit(30) holds. A bundle whose values are all null
                        // counts as no consent.
                        if (TextUtils.isEmpty(manager.getAppInfo().getAppId()) && remoteConfig != null) {
                            Bundle consentBundle = remoteConfig.u;
                            if (consentBundle != null && sessionPrefs2.isBelowLimit(30)) {
                                initialConsent = ConsentSettings.fromBundle(30, consentBundle);
                                Iterator iterator = initialConsent.settings.values().iterator();
                                boolean anySet = false;
                                while (iterator.hasNext()) {
                                    if ((Boolean) iterator.next() != null) {
                                        anySet = true;
                                        break;
                                    }
                                }
                                if (!anySet) {
                                    initialConsent = null;
                                }
                            } else {
                                initialConsent = null;
                            }
                        } else {
                            initialConsent = null;
                        }
                    } else {
                        initialConsent = new ConsentSettings(booleanMetadata, booleanMetadata2, -10);
                    }
                }
                // A resolved consent is saved at startTime and becomes the value that events is
                // updated from.
                if (initialConsent != null) {
                    MeasurementManager.checkStarted(events);
                    events.setConsentState(initialConsent, startTime);
                    ratingConfig = initialConsent;
                }
                MeasurementManager.checkStarted(events);
                events.updateConsentFromState(ratingConfig);
                CachedLongPreference cachedLongPreference = sessionPrefs2.counterValue;
                long value = cachedLongPreference.getValue();
                Logger2 logger22 = manager.logger;
                // A zero counter counts as unset and is seeded with startTime; any non-zero value
                // is kept as it is.
                if (value == 0L) {
                    MeasurementManager.checkReady(logger22);
                    logger22.initSink.logArg(Long.valueOf(startTime), strings.StringDecoder.decode(24635));
                    cachedLongPreference.setValue(startTime);
                }
                MeasurementManager.checkStarted(events);
                EventRecorder eventRecorder = events.lifecycleTracker;
                // The lifecycle setting is cleared only when the recorder is both ready and
                // pending.
                if (eventRecorder.isReady() && eventRecorder.isPending()) {
                    SessionPrefs recorderPrefs = eventRecorder.manager.sessionPrefs;
                    MeasurementManager.checkNotNull(recorderPrefs);
                    recorderPrefs.lifecycleSetting.set(null);
                }
                // When isRestricted() is false, only diagnostic warnings are logged before the
                // debug flag is set. The id reconciliation, opt-in and start-up work below run
                // only when it returns true.
                boolean restricted = manager.isRestricted();
                ParamValidator paramValidator2 = manager.paramValidator;
                if (!restricted) {
                    if (manager.isMeasurementEnabled()) {
                        MeasurementManager.checkNotNull(paramValidator2);
                        if (!paramValidator2.hasPermission(strings.StringDecoder.decode(24636))) {
                            MeasurementManager.checkReady(logger22);
                            logger22.warnSink.log(strings.StringDecoder.decode(24637));
                        }
                        if (!paramValidator2.hasPermission(strings.StringDecoder.decode(24638))) {
                            MeasurementManager.checkReady(logger22);
                            logger22.warnSink.log(strings.StringDecoder.decode(24639));
                        }
                        Context context = manager.context;
                        // Service and receiver availability are checked only when ServiceChecker
                        // reports disabled and the manifest flag is off.
                        if (!ServiceChecker.forContext(context).isEnabled() && !manifestConfig2.isEnabledFlag()) {
                            if (!ParamValidator.isReceiverEnabled(context)) {
                                MeasurementManager.checkReady(logger22);
                                logger22.warnSink.log(strings.StringDecoder.decode(24640));
                            }
                            String serviceClassName = strings.StringDecoder.decode(24641);
                            boolean serviceEnabled;
                            try {
                                PackageManager packageManager = context.getPackageManager();
                                // A missing package manager, a missing or disabled service entry,
                                // or a NameNotFoundException all count as not enabled.
                                if (packageManager != null) {
                                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClassName), 0);
                                    serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                                } else {
                                    serviceEnabled = false;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                serviceEnabled = false;
                            }
                            if (!serviceEnabled) {
                                MeasurementManager.checkReady(logger22);
                                logger22.warnSink.log(strings.StringDecoder.decode(24642));
                            }
                        }
                        // Logged for every unrestricted start with measurement enabled, whatever
                        // the checks above found.
                        MeasurementManager.checkReady(logger22);
                        logger22.warnSink.log(strings.StringDecoder.decode(24643));
                    }
                } else {
                    boolean isEmpty = TextUtils.isEmpty(manager.getAppInfo().getAppId());
                    TokenSetting tokenSetting = sessionPrefs2.tokenSetting;
                    boolean hasAppId = !isEmpty;
                    // Without a primary app id, a non-empty secondary id still counts as having an
                    // id.
                    if (isEmpty) {
                        AppInfoCollector appInfo = manager.getAppInfo();
                        appInfo.ensureInitialized();
                        hasAppId = !TextUtils.isEmpty(appInfo.secondaryAppId);
                    }
                    if (hasAppId) {
                        // Stored data belongs to another app id: reset it before storing the current ids.
                        MeasurementManager.checkNotNull(paramValidator2);
                        String appId = manager.getAppInfo().getAppId();
                        sessionPrefs2.ensureReady();
                        SharedPreferences preferences = sessionPrefs2.getPreferences();
                        String appIdKey = strings.StringDecoder.decode(24644);
                        String storedAppId = preferences.getString(appIdKey, null);
                        AppInfoCollector appInfo = manager.getAppInfo();
                        appInfo.ensureInitialized();
                        String secondaryAppId = appInfo.secondaryAppId;
                        sessionPrefs2.ensureReady();
                        SharedPreferences preferences2 = sessionPrefs2.getPreferences();
                        String secondaryAppIdKey = strings.StringDecoder.decode(24645);
                        String storedSecondaryAppId = preferences2.getString(secondaryAppIdKey, null);
                        paramValidator2.getClass();
                        // When the stored ids differ from the current ones, every preference is
                        // cleared except the stored boolean, which is read before clear() and
                        // written back after. Session data, pending uploads, the counter and the
                        // token are reset too.
                        if (ParamValidator.isDifferent(appId, storedAppId, secondaryAppId, storedSecondaryAppId)) {
                            MeasurementManager.checkReady(logger22);
                            logger22.sink.log(strings.StringDecoder.decode(24646));
                            sessionPrefs2.ensureReady();
                            Boolean storedBoolean = sessionPrefs2.getStoredBoolean();
                            SharedPreferences.Editor edit = sessionPrefs2.getPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (storedBoolean != null) {
                                sessionPrefs2.setStoredBoolean(storedBoolean);
                            }
                            manager.getSessionManager().resetData();
                            manager.uploader.clearPending();
                            manager.uploader.restart();
                            cachedLongPreference.setValue(startTime);
                            tokenSetting.set(null);
                        }
                        // The current ids are written whether or not they changed; apply() writes
                        // them asynchronously.
                        String appId3 = manager.getAppInfo().getAppId();
                        sessionPrefs2.ensureReady();
                        SharedPreferences.Editor edit2 = sessionPrefs2.getPreferences().edit();
                        edit2.putString(appIdKey, appId3);
                        edit2.apply();
                        AppInfoCollector appInfo2 = manager.getAppInfo();
                        appInfo2.ensureInitialized();
                        String secondaryAppId2 = appInfo2.secondaryAppId;
                        sessionPrefs2.ensureReady();
                        SharedPreferences.Editor edit3 = sessionPrefs2.getPreferences().edit();
                        edit3.putString(secondaryAppIdKey, secondaryAppId2);
                        edit3.apply();
                    }
                    // Without analytics storage consent the token is cleared before it is copied,
                    // so events.storedToken receives null.
                    if (!sessionPrefs2.getRatingConfig().isAllowed(ConsentCategory.ANALYTICS_STORAGE)) {
                        tokenSetting.set(null);
                    }
                    MeasurementManager.checkStarted(events);
                    String str = tokenSetting.get();
                    events.storedToken.set(str);
                    ((ca_2) ba_2.b.a.zza()).zza();
                    // If the checked class cannot be loaded, a non-empty classSetting is logged as
                    // an error and cleared; a loadable class leaves it untouched.
                    if (manifestConfig2.parseBooleanFlag(null, ConfigRegistry.classLoaderCheck)) {
                        MeasurementManager.checkNotNull(paramValidator2);
                        try {
                            ((MeasurementManager) paramValidator2.manager).context.getClassLoader().loadClass(strings.StringDecoder.decode(24647));
                        } catch (ClassNotFoundException e) {
                            TokenSetting tokenSetting2 = sessionPrefs2.classSetting;
                            if (!TextUtils.isEmpty(tokenSetting2.get())) {
                                MeasurementManager.checkReady(logger22);
                                logger22.errorSink.log(strings.StringDecoder.decode(24648));
                                tokenSetting2.set(null);
                            }
                        }
                    }
                    // With neither id present, start-up stops here after setting the debug flag,
                    // skipping opt-in, app start and the upload request.
                    if (TextUtils.isEmpty(manager.getAppInfo().getAppId())) {
                        AppInfoCollector appInfo = manager.getAppInfo();
                        appInfo.ensureInitialized();
                        if (TextUtils.isEmpty(appInfo.secondaryAppId)) {
                            sessionPrefs2.debugFlag.setEnabled(true);
                            return;
                        }
                    }
                    boolean isMeasurementEnabled = manager.isMeasurementEnabled();
                    SharedPreferences sharedPreferences = sessionPrefs2.preferences;
                    // The opt-in value is written only when its key is absent, or the preferences
                    // are null, and the manifest does not disable it. It is the opposite of
                    // isMeasurementEnabled, so enabled measurement gives setOptedIn(false).
                    if ((sharedPreferences == null || !sharedPreferences.contains(strings.StringDecoder.decode(24649))) && !manifestConfig2.isFlagDisabledByDefault()) {
                        sessionPrefs2.setOptedIn(!isMeasurementEnabled);
                    }
                    if (isMeasurementEnabled) {
                        MeasurementManager.checkStarted(events);
                        events.handleAppStart();
                    }
                    MainHandlerComponent mainHandlerComponent = manager.mainHandler;
                    MeasurementManager.checkStarted(mainHandlerComponent);
                    mainHandlerComponent.startCallback.run();
                    manager.getUploadManager().queryAppInstanceId(new AtomicReference<>());
                    AppMeasurementUploader uploadManager = manager.getUploadManager();
                    Bundle bundle = sessionPrefs2.storedBundle.get();
                    // The uploader is checked as started and consented before request info is
                    // built; the stored bundle is then passed to a MeasurementRunnable of type 4
                    // through runOrQueue.
                    uploadManager.ensureStarted();
                    uploadManager.ensureConsent();
                    zzq requestInfo = uploadManager.buildRequestInfo(false);
                    uploadManager.runOrQueue(new MeasurementRunnable(4, uploadManager, requestInfo, bundle));
                }
                // Every path through this case that does not throw ends with the debug flag
                // enabled.
                sessionPrefs2.debugFlag.setEnabled(true);
                return;
            }
            // The Boolean in first goes to setMeasurementEnabled with true as the second argument;
            // a null Boolean is passed through unchanged.
            case 5:
                ((AppMeasurementEvents) secondArg).setMeasurementEnabled((Boolean) firstArg, true);
                return;
            case 6: {
                // Reports the activity record to the measurement service, if connected.
                AppMeasurementUploader appMeasurementUploader2 = (AppMeasurementUploader) secondArg;
                MeasurementService serviceClient = appMeasurementUploader2.serviceClient;
                // Without a connected service client, the record is dropped with a warning and no
                // upload is scheduled.
                if (serviceClient == null) {
                    Logger2 logger = ((MeasurementManager) appMeasurementUploader2.manager).logger;
                    MeasurementManager.checkReady(logger);
                    logger.warnSink.log(strings.StringDecoder.decode(24625));
                    return;
                }
                // scheduleUpload runs only after the remote call returns; a RemoteException is
                // logged and skips it.
                try {
                    ActivityRecord activityRecord = (ActivityRecord) firstArg;
                    // A null record is reported with timestamp 0 and a null name and label,
                    // together with this app's package name.
                    long timestamp = activityRecord == null ? 0L : activityRecord.timestamp;
                    serviceClient.recordEventTimestamp(timestamp, activityRecord == null ? null : activityRecord.name, activityRecord == null ? null : activityRecord.label, ((MeasurementManager) appMeasurementUploader2.manager).context.getPackageName());
                    ((AppMeasurementUploader) secondArg).scheduleUpload();
                    return;
                } catch (RemoteException e2) {
                    Logger2 logger = ((MeasurementManager) appMeasurementUploader2.manager).logger;
                    MeasurementManager.checkReady(logger);
                    logger.warnSink.logArg(e2, strings.StringDecoder.decode(26626 - 2000));
                    return;
                }
            }
            case 7: {
                AppMeasurementEvents appMeasurementEvents = ((AppMeasurementDynamiteService) secondArg).a.events;
                MeasurementManager.checkStarted(appMeasurementEvents);
                bridge.BridgeHolder bridgeHolder = (bridge.BridgeHolder) firstArg;
                appMeasurementEvents.ensureStarted();
                appMeasurementEvents.ensureConsent();
                // A null bridge always clears the current one. A non-null bridge may replace only
                // null or the same instance: with current null and new X, X is set; with current X
                // and new Y, checkState throws IllegalStateException.
                if (bridgeHolder != null) {
                    bridge.BridgeHolder currentBridge = appMeasurementEvents.dynamiteBridge;
                    if (bridgeHolder != currentBridge) {
                        com.google.android.gms.common.internal.Preconditions.checkState(currentBridge == null, strings.StringDecoder.decode(24624));
                    }
                }
                appMeasurementEvents.dynamiteBridge = bridgeHolder;
                return;
            }
            case 8: {
                // Runs cleanup actions of collected references while any are still registered.
                ReferenceQueue referenceQueue = (ReferenceQueue) firstArg;
                Set set = (Set) secondArg;
                // The loop ends only when the set is empty. referenceQueue.remove() blocks until a
                // reference is enqueued, so this runnable holds its thread meanwhile.
                while (!set.isEmpty()) {
                    try {
                        CleanupRef cleanupRef = (CleanupRef) referenceQueue.remove();
                        // The cleanup action runs only for references still in their registry;
                        // removal comes first, then clear(), then the action.
                        if (cleanupRef.registry.remove(cleanupRef)) {
                            cleanupRef.clear();
                            cleanupRef.action.run();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            }
            // Types with no case of their own, such as 2, land here, so they must carry a Callable
            // in first and a TaskCompletionSource in second.
            default: {
                Callable callable = (Callable) firstArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) secondArg;
                Object result;
                try {
                    result = callable.call();
                } catch (TaskException e3) {
                    taskCompletionSource.setException(e3);
                    return;
                } catch (Exception e4) {
                    taskCompletionSource.setException(new TaskException(strings.StringDecoder.decode(24659), e4));
                    return;
                }
                // Reached only when call() returns normally, so this runnable completes the source
                // exactly once.
                taskCompletionSource.setResult(result);
                return;
            }
        }
    }

    /**
     * Same fields, but with the parameters in reverse order: second, first, type.
     */
    public TaskRunnable(Object second, Object first, int type) {
        this.type = type;
        this.second = second;
        this.first = first;
    }
}
