/*
 * Wraps one of several background jobs as a Runnable. The int type picks the job in run(), and
 * three Object slots carry its inputs, which each case casts to the types it expects. Type 0
 * passes a bundle holding the callback's package name to a binder. Type 1 filters parameters and
 * stores them as a serialized blob in the database. Type 2 may rename an event and may rewrite it
 * through cached per-app rules before handing it to processEvent. Type 3 fetches the app instance
 * id under a lock and wakes a waiting thread. Type 4 sends default event parameters to the
 * service. Any other type reports a finished job. The two constructors fill the slots in different
 * orders.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 4 have their own jobs, and every other value falls to
     * the job-finished case.
     */
    public final int type;
    /**
     * What each slot holds depends on type. For arg0 it is the callback for 0, the params Bundle
     * for 1, the host for 2, the uploader for 3 and 4, and JobParameters otherwise.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the slots in argument order. The other constructor puts its Parcelable into arg0
     * instead.
     */
    public TaskRunnable(int type, Object arg0, Object arg1, Object arg2) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        // rules stays null unless case 2 finds cached rules for the app id.
        com.google.android.gms.internal.measurement.o0_2 rules = null;
        switch (type) {
            case 0: {
                ServiceConnectionCallback callback = (ServiceConnectionCallback) this.arg0;
                VersionChecker checker = callback.checker;
                com.google.android.gms.internal.measurement.j0_2 binder = (com.google.android.gms.internal.measurement.j0_2) this.arg1;
                MeasurementManager measurementManager = checker.app;
                TaskExecutor scheduler = measurementManager.scheduler;
                MeasurementManager.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                // The bundle holds a single entry: the callback's package name under a decoded
                // key.
                Bundle bundle = new Bundle();
                bundle.putString(strings.StringDecoder.decode(31894), callback.packageName);
                try {
                    // A null reply is logged as an error. An exception from the call is caught and
                    // logged with its message, so neither stops the steps that follow.
                    if (binder.X(bundle) == null) {
                        Logger2 logger = measurementManager.logger;
                        MeasurementManager.ensureInitialized(logger);
                        logger.error.logMessage(strings.StringDecoder.decode(31895));
                    }
                } catch (Exception e) {
                    Logger2 logger = measurementManager.logger;
                    MeasurementManager.ensureInitialized(logger);
                    String format = strings.StringDecoder.decode(31896);
                    String message = e.getMessage();
                    logger.error.logWithArg(message, format);
                }
                TaskExecutor scheduler2 = measurementManager.scheduler;
                MeasurementManager.ensureInitialized(scheduler2);
                scheduler2.checkOnWorkerThread();
                throw new IllegalStateException(strings.StringDecoder.decode(31897));
            }
            case 1: {
                MeasurementHost measurementHost = (MeasurementHost) this.arg1;
                String str = (String) this.arg2;
                Bundle params = (Bundle) this.arg0;
                MeasurementStore store = measurementHost.analyticsStore.measurementStore;
                // These checks on the store run before any parameter or database work.
                AnalyticsStore.checkInitialized(store);
                store.checkOnWorkerThread();
                store.ensureStarted();
                MeasurementManager manager = (MeasurementManager) store.host;
                // str becomes the stored row's key column, and checkNotEmpty throws for a null or
                // empty str.
                Preconditions.checkNotEmpty(str);
                Preconditions.checkNotEmpty(strings.StringDecoder.decode(31884));
                TextUtils.isEmpty(strings.StringDecoder.decode(31885));
                zzas eventParams;
                // Null or empty params give an empty zzas, so the stored blob then holds no
                // parameter entries.
                if (params != null && !params.isEmpty()) {
                    // The loop works on a copy, so removing entries leaves the caller's Bundle as
                    // it was.
                    Bundle bundle = new Bundle(params);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    // keep only keys whose values can be normalized
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // A null key is logged as an error and then falls through to
                        // iterator.remove(), as does a value that normalizes to null.
                        if (key == null) {
                            Logger2 logger = manager.logger;
                            MeasurementManager.ensureInitialized(logger);
                            logger.error.logMessage(strings.StringDecoder.decode(31886));
                        } else {
                            ParamUtils paramUtils = manager.paramUtils;
                            MeasurementManager.ensureCreated(paramUtils);
                            // normalizeValue returns null for a value it cannot keep. A non-null
                            // result overwrites the entry in the copy, and continue skips the
                            // removal below.
                            Object value = paramUtils.normalizeValue(bundle.get(key), key);
                            if (value != null) {
                                ParamUtils paramUtils2 = manager.paramUtils;
                                MeasurementManager.ensureCreated(paramUtils2);
                                paramUtils2.putValue(bundle, key, value);
                                continue;
                            }
                            Logger2 logger = manager.logger;
                            MeasurementManager.ensureInitialized(logger);
                            String name = manager.nameFormatter.describeParam(key);
                            String format = strings.StringDecoder.decode(31887);
                            logger.warning.logWithArg(name, format);
                        }
                        // Example: for params {a: kept value, b: unsupported value}, b is logged
                        // as a warning and removed here, leaving only a's normalized value.
                        iterator.remove();
                    }
                    eventParams = new zzas(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    eventParams = new zzas(bundle);
                }
                AppStore appStore = store.analyticsStore.appStore;
                AnalyticsStore.checkInitialized(appStore);
                // z2_2.x() gives a builder, and j() and J with 0L are applied to it before any
                // parameters. Each remaining key then becomes one d3_2 entry, filled by
                // setParamValue and passed to builder.n.
                com.google.android.gms.internal.measurement.y2_2 builder = com.google.android.gms.internal.measurement.z2_2.x();
                builder.j();
                com.google.android.gms.internal.measurement.z2_2.J(0L,
                        (com.google.android.gms.internal.measurement.z2_2) builder.b);
                for (String key : eventParams.a.keySet()) {
                    com.google.android.gms.internal.measurement.c3_2 paramBuilder = com.google.android.gms.internal.measurement.d3_2.x();
                    paramBuilder.m(key);
                    Object value = eventParams.a.get(key);
                    // Every value left after the filtering above is non-null, and checkNotNull
                    // throws if one is not.
                    Preconditions.checkNotNull(value);
                    appStore.setParamValue(paramBuilder, value);
                    builder.n(paramBuilder);
                }
                // g is the serialized record. Its length is logged with the described name, and
                // the record is stored as a blob beside str.
                byte[] g = ((com.google.android.gms.internal.measurement.z2_2) builder.h()).g();
                Logger2 logger = ((MeasurementManager) store.host).logger;
                MeasurementManager.ensureInitialized(logger);
                String description = ((MeasurementManager) store.host).nameFormatter.describe(str);
                Integer valueOf = g.length;
                String format = strings.StringDecoder.decode(31888);
                logger.verbose.logWithArgs(description, valueOf, format);
                ContentValues contentValues = new ContentValues();
                contentValues.put(strings.StringDecoder.decode(31889), str);
                contentValues.put(strings.StringDecoder.decode(31890), g);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced rather than rejected. A result of
                    // -1 means the insert failed, and the failure is logged with str.
                    if (store.getDatabase().insertWithOnConflict(strings.StringDecoder.decode(31891), null, contentValues, 5) == -1L) {
                        Logger2 logger2 = ((MeasurementManager) store.host).logger;
                        MeasurementManager.ensureInitialized(logger2);
                        LogWriter error = logger2.error;
                        String format2 = strings.StringDecoder.decode(31892);
                        error.logWithArg(Logger2.loggable(str), format2);
                    }
                } catch (SQLiteException e2) {
                    Logger2 logger2 = ((MeasurementManager) store.host).logger;
                    MeasurementManager.ensureInitialized(logger2);
                    LoggableValue loggableId = Logger2.loggable(str);
                    String format2 = strings.StringDecoder.decode(31893);
                    logger2.error.logWithArgs(loggableId, e2, format2);
                }
                return;
            }
            case 2: {
                MeasurementHost measurementHost = (MeasurementHost) this.arg0;
                zzau event = (zzau) this.arg1;
                measurementHost.getClass();
                String name = event.a;
                // When the event has a particular decoded name and a params entry matching one of
                // two decoded values, the event is replaced by a copy with a new decoded name. The
                // copy keeps the params, origin and timestamp.
                if (strings.StringDecoder.decode(31872).equals(name)) {
                    zzas params = event.b;
                    // Null or empty params skip this rename check.
                    if (params != null && params.a.size() != 0) {
                        String key = strings.StringDecoder.decode(31873);
                        String string = params.a.getString(key);
                        if (strings.StringDecoder.decode(31874).equals(string) || strings.StringDecoder.decode(31875).equals(string)) {
                            Logger2 logger = measurementHost.analyticsStore.getLogger();
                            String description = event.toString();
                            String format = strings.StringDecoder.decode(31876);
                            logger.info.logWithArg(description, format);
                            zzas eventParams = event.b;
                            String origin = event.c;
                            long timestamp = event.d;
                            String newName = strings.StringDecoder.decode(31877);
                            event = new zzau(newName, eventParams, origin, timestamp);
                        }
                    }
                }
                String s = event.a;
                zzq requestInfo = (zzq) this.arg2;
                AnalyticsStore analyticsStore = measurementHost.analyticsStore;
                ConfigStore appPreferences = analyticsStore.appPreferences;
                AppStore appStore = analyticsStore.appStore;
                AnalyticsStore.checkInitialized(appPreferences);
                // When hasRules is false for the app id in requestInfo.a, the event goes straight
                // to processEvent at the end of this case.
                if (appPreferences.hasRules(requestInfo.a)) {
                    LogWriter verbose = analyticsStore.getLogger().verbose;
                    String str3 = requestInfo.a;
                    verbose.logWithArg(str3, strings.StringDecoder.decode(31878));
                    ConfigStore preferences = analyticsStore.appPreferences;
                    AnalyticsStore.checkInitialized(preferences);
                    // An empty id skips the cache lookup and leaves rules null.
                    if (!TextUtils.isEmpty(str3)) {
                        rules = (com.google.android.gms.internal.measurement.o0_2) preferences.ruleCache.lookup(str3);
                    }
                    if (rules != null) {
                        com.google.android.gms.internal.measurement.c_2 result;
                        ruleCheck: {
                            try {
                                result = rules.c;
                                AnalyticsStore.checkInitialized(appStore);
                                // The rule input is built from the event's name, its timestamp and
                                // its params as a map. The name is mapped through a0_2.t with
                                // BundleHelper's name tables, and the mapped value is used when it
                                // is non-null.
                                HashMap map = AppStore.toParamMap(event.b.O0(), true);
                                String mapped = com.google.android.gms.internal.measurement.a0_2.t(s, BundleHelper.tagNames, BundleHelper.eventNames);
                                String ruleName = mapped == null ? s : mapped;
                                long timestamp = event.d;
                                // Control leaves this block to use the rule output only when
                                // rules.b returns true. A false result or a g1_2 exception falls
                                // to the pass-through path below, which processes the event
                                // unchanged.
                                if (rules.b(new com.google.android.gms.internal.measurement.b_2(ruleName, timestamp, map))) {
                                    break ruleCheck;
                                }
                            } catch (com.google.android.gms.internal.measurement.g1_2 e3) {
                                // The exception is logged with requestInfo.b and the event name,
                                // then handled like a false result.
                                analyticsStore.getLogger().error.logWithArgs(requestInfo.b, s, strings.StringDecoder.decode(31881));
                            }
                            // rules were not applied: pass the event on unchanged
                            Logger2 logger = analyticsStore.getLogger();
                            String format = strings.StringDecoder.decode(31882);
                            logger.verbose.logWithArg(s, format);
                            AnalyticsStore target = measurementHost.analyticsStore;
                            target.ensureOnWorker();
                            target.processEvent(event, requestInfo);
                            return;
                        }
                        com.google.android.gms.internal.measurement.c_2 outcome = rules.c;
                        // When the result's b differs from its a, the event is rebuilt from
                        // result.b. Otherwise the current event is processed as it is.
                        if (!outcome.b.equals(outcome.a)) {
                            Logger2 logger = analyticsStore.getLogger();
                            String format = strings.StringDecoder.decode(31879);
                            logger.verbose.logWithArg(s, format);
                            AnalyticsStore.checkInitialized(appStore);
                            event = AppStore.toEvent(result.b);
                        }
                        AnalyticsStore target = measurementHost.analyticsStore;
                        target.ensureOnWorker();
                        target.processEvent(event, requestInfo);
                        // Each entry in the result's list c becomes a separate event and is
                        // processed after the main one with the same requestInfo. For example, a
                        // result with two entries leads to three processEvent calls.
                        if (!rules.c.c.isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b_2 extra : (ArrayList<com.google.android.gms.internal.measurement.b_2>) result.c) {
                                Logger2 logger = analyticsStore.getLogger();
                                String extraName = extra.a_5;
                                String format = strings.StringDecoder.decode(31880);
                                logger.verbose.logWithArg(extraName, format);
                                AnalyticsStore.checkInitialized(appStore);
                                zzau extraEvent = AppStore.toEvent(extra);
                                AnalyticsStore extraTarget = measurementHost.analyticsStore;
                                extraTarget.ensureOnWorker();
                                extraTarget.processEvent(extraEvent, requestInfo);
                            }
                        }
                        return;
                    }
                    // hasRules said yes, but the cache gave no rules, so the id is logged and
                    // processing continues normally below.
                    Logger2 logger = analyticsStore.getLogger();
                    String format = strings.StringDecoder.decode(31883);
                    logger.verbose.logWithArg(str3, format);
                }
                // Reached when no rules are used. The event, renamed or not, is processed as it
                // stands.
                AnalyticsStore target = measurementHost.analyticsStore;
                target.ensureOnWorker();
                target.processEvent(event, requestInfo);
                return;
            }
            case 3:
                // All work runs while holding the reference's monitor, which notify() requires.
                // Each labeled exit ends at the notify below, and any other throwable notifies
                // before rethrowing, so a thread waiting on this object is always woken.
                synchronized ((AtomicReference) this.arg1) {
                    AtomicReference atomicReference;
                    done: {
                        sent: {
                            noService: {
                                try {
                                    try {
                                        SessionPrefs prefs = ((MeasurementManager) ((AppMeasurementUploader) this.arg0).host).prefs;
                                        MeasurementManager.ensureCreated(prefs);
                                        // The id is fetched only when analytics storage is
                                        // granted. Otherwise the cached copy, the saved preference
                                        // and the shared result are all set to null.
                                        if (prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                            AppMeasurementUploader worker = (AppMeasurementUploader) this.arg0;
                                            MeasurementService measurementService = worker.service;
                                            // With no bound service, the case logs an error and
                                            // exits without changing the reference.
                                            if (measurementService == null) {
                                                Logger2 logger = ((MeasurementManager) worker.host).logger;
                                                MeasurementManager.ensureInitialized(logger);
                                                logger.error.logMessage(strings.StringDecoder.decode(31870));
                                                break noService;
                                            }
                                            Preconditions.checkNotNull((zzq) this.arg2);
                                            ((AtomicReference) this.arg1).set(measurementService.getAppInstanceId((zzq) this.arg2));
                                            // The fetched id is always published in the reference.
                                            // Only a non-null id also updates the cached copy and
                                            // the saved preference, so a null reply leaves those
                                            // as they were.
                                            String str6 = (String) ((AtomicReference) this.arg1).get();
                                            if (str6 != null) {
                                                AppMeasurementEvents measurementEvents = ((MeasurementManager) ((AppMeasurementUploader) this.arg0).host).measurementEvents;
                                                MeasurementManager.ensureReady(measurementEvents);
                                                measurementEvents.cachedAppInstanceId.set(str6);
                                                SessionPrefs prefs2 = ((MeasurementManager) ((AppMeasurementUploader) this.arg0).host).prefs;
                                                MeasurementManager.ensureCreated(prefs2);
                                                prefs2.appInstanceIdPref.save(str6);
                                            }
                                            ((AppMeasurementUploader) this.arg0).onServiceCall();
                                            break sent;
                                        }
                                        // analytics storage is not granted: clear the cached id
                                        Logger2 logger = ((MeasurementManager) ((AppMeasurementUploader) this.arg0).host).logger;
                                        MeasurementManager.ensureInitialized(logger);
                                        logger.debug.logMessage(strings.StringDecoder.decode(31869));
                                        AppMeasurementEvents measurementEvents = ((MeasurementManager) ((AppMeasurementUploader) this.arg0).host).measurementEvents;
                                        MeasurementManager.ensureReady(measurementEvents);
                                        measurementEvents.cachedAppInstanceId.set(null);
                                        SessionPrefs prefs2 = ((MeasurementManager) ((AppMeasurementUploader) this.arg0).host).prefs;
                                        MeasurementManager.ensureCreated(prefs2);
                                        prefs2.appInstanceIdPref.save(null);
                                        ((AtomicReference) this.arg1).set(null);
                                    } catch (RemoteException e) {
                                        // A RemoteException is logged, and the waiter is still
                                        // notified. The reference keeps whatever it held before.
                                        Logger2 logger = ((MeasurementManager) ((AppMeasurementUploader) this.arg0).host).logger;
                                        MeasurementManager.ensureInitialized(logger);
                                        logger.error.logWithArg(e, strings.StringDecoder.decode(31871));
                                        break sent;
                                    }
                                } catch (Throwable e) {
                                    ((AtomicReference) this.arg1).notify();
                                    // The notify just above runs before this rethrow, so an
                                    // unexpected failure still wakes the waiter.
                                    throw e;
                                }
                                atomicReference = (AtomicReference) this.arg1;
                                break done;
                            }
                            atomicReference = (AtomicReference) this.arg1;
                            break done;
                        }
                        atomicReference = (AtomicReference) this.arg1;
                    }
                    atomicReference.notify();
                }
                return;
            case 4: {
                Object requestArg = this.arg1;
                AppMeasurementUploader worker2 = (AppMeasurementUploader) this.arg0;
                MeasurementService measurementService2 = worker2.service;
                // One decoded message serves both the no-service log and the RemoteException log.
                String format = strings.StringDecoder.decode(31868);
                if (measurementService2 == null) {
                    Logger2 logger = ((MeasurementManager) worker2.host).logger;
                    MeasurementManager.ensureInitialized(logger);
                    logger.error.logMessage(format);
                } else {
                    try {
                        // requestArg must be a non-null zzq. checkNotNull throws otherwise, and
                        // that exception is not caught here.
                        Preconditions.checkNotNull((zzq) requestArg);
                        measurementService2.setDefaultEventParameters((Bundle) this.arg2, (zzq) requestArg);
                    } catch (RemoteException e4) {
                        Logger2 logger = ((MeasurementManager) worker2.host).logger;
                        MeasurementManager.ensureInitialized(logger);
                        logger.error.logWithArg(e4, format);
                    }
                }
                return;
            }
            default: {
                // Slots follow the Parcelable constructor's order, with JobParameters in arg0. The
                // case logs a decoded message, then reports the job as finished through the intent
                // logger's callback.
                IntentLogger intentLogger = (IntentLogger) this.arg1;
                Logger2 logger2 = (Logger2) this.arg2;
                JobParameters jobParameters = (JobParameters) this.arg0;
                intentLogger.getClass();
                logger2.verbose.logMessage(strings.StringDecoder.decode(31898));
                ((JobCallback) intentLogger.callback).onJobFinished(jobParameters);
                return;
            }
        }
    }

	/**
	 * Puts the Parcelable in arg0 and the other two values in arg1 and arg2, matching cases that
	 * read a Bundle or JobParameters from arg0.
	 */
	public TaskRunnable(Object first, Object second, Parcelable parcelable, int type)
	{
		this.type = type;
		this.arg1 = first;
		this.arg2 = second;
		this.arg0 = parcelable;
	}
}
