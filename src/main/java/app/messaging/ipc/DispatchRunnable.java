/*
 * Runs one of eight deferred jobs, chosen by the integer stored with the payload: sending a
 * messenger client's queued requests, failing a pending task, a capped ad-id-based configuration
 * fetch, copying a screen reference, resetting an uploader's service client, a deferred lifecycle
 * event, a guarded retry, or running a plain Runnable. Both fields are final, so an instance
 * always runs the same job. Each case casts the payload to the type it expects and reads or
 * changes only state reached through that payload. The cases share nothing with each other.
 */
package app.messaging.ipc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.measurement.ac_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zb_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.adid.AdIdFetcher;
import com.google.android.gms.common.internal.Preconditions;
import app.executor.ThreadQueues;
import app.measurement.AppMeasurementEvents;
import app.measurement.AppMeasurementUploader;
import app.measurement.ConfigFetchJob;
import app.measurement.ConfigRegistry;
import app.measurement.ConnectionCallbacks;
import app.measurement.ConsentType;
import app.measurement.FetchCallback;
import app.measurement.HttpFetchTask;
import app.measurement.InertSubsystem;
import app.measurement.LifecycleTask;
import app.measurement.Logger2;
import app.measurement.MainHandlerComponent;
import app.measurement.MeasurementManager;
import app.measurement.ParamValidator;
import app.measurement.ScreenTracker;
import app.measurement.SessionPrefs;
import app.measurement.DeferredDispatch;
import app.measurement.TaskExecutor;
import app.retry.RetryableTask;

/** Runs one of several deferred tasks, selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {

    /**
     * Values 0 to 6 pick a specific job; any other value falls to the default branch, which treats
     * the payload as a Runnable.
     */
    public final int kind;
    public final Object payload;

    /**
     * Arguments come payload first, then kind; a payload that does not match the type the kind
     * expects makes run throw ClassCastException.
     */
    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every case ends in a return, and the case 0 loop leaves only through return, so no case
        // falls into the next.
        switch (this.kind) {
            case 0: {
                // Sends queued requests to the remote messenger while the client is connected
                MessengerClient2 client = (MessengerClient2) payload;
                // Each pass takes one request out while holding the client's lock, then builds and
                // sends the message after releasing it.
                while (true) {
                    PendingRequest request;
                    synchronized (client) {
                        // The state is checked again under the lock on every pass, so a client
                        // that leaves state 2 between sends stops the loop and its remaining
                        // requests stay queued.
                        if (client.state != 2) {
                            return;
                        }
                        // unbindIfIdle is called while the lock is still held, so no request can
                        // be queued between the empty check and the unbind.
                        if (client.pendingRequests.isEmpty()) {
                            client.unbindIfIdle();
                            return;
                        }
                        request = (PendingRequest) client.pendingRequests.poll();
                        // The request is registered under its message id before it is sent, so a
                        // reply that arrives quickly can be matched; the TimeoutRunnable fires 30
                        // seconds later with the same client and request.
                        client.pendingReplies.put(request.messageId, request);
                        ((ScheduledExecutorService) client.config.executor).schedule(
                                new TimeoutRunnable(client, request), 30L, TimeUnit.SECONDS);
                    }

                    // The message is built and logged only when the tag is loggable at level 3,
                    // which is Log.DEBUG.
                    if (Log.isLoggable(strings.StringDecoder.decode(24534), 3)) {
                        String requestStr = String.valueOf(request);
                        StringBuilder sb = new StringBuilder(requestStr.length() + 8);
                        sb.append(strings.StringDecoder.decode(24535)).append(requestStr);
                        Log.d(strings.StringDecoder.decode(24536), sb.toString());
                    }

                    Context context = (Context) client.config.context;
                    Messenger replyTo = client.messenger;

                    Message msg = Message.obtain();
                    // what carries the request type, arg1 carries the message id that keys
                    // pendingReplies, and replyTo gives the remote side the client's messenger for
                    // its answer.
                    msg.what = request.requestType;
                    msg.arg1 = request.messageId;
                    msg.replyTo = replyTo;

                    // The data bundle holds the request's flag, the caller's package name and the
                    // request's own bundle under one nested key.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(strings.StringDecoder.decode(24537),
                            request.hasBooleanFlag());
                    bundle.putString(strings.StringDecoder.decode(24538),
                            context.getPackageName());
                    bundle.putBundle(strings.StringDecoder.decode(24539), request.data);
                    msg.setData(bundle);

                    try {
                        Messenger serviceMessenger;
                        // A direct messenger is used first and the cloud client's messenger only
                        // when there is none; continue moves on to the next request after a send
                        // that succeeds.
                        RemoteEndpoint service = client.service;
                        if (service.messenger != null) {
                            serviceMessenger = service.messenger;
                            serviceMessenger.send(msg);
                            continue;
                        }
                        if (service.cloudClient != null) {
                            zzd cloudClient = service.cloudClient;
                            serviceMessenger = cloudClient.a;
                            serviceMessenger.send(msg);
                            continue;
                        }
                        // Only RemoteException is caught, so this IllegalStateException leaves
                        // run, and any requests still queued are not sent by this run.
                        throw new IllegalStateException(strings.StringDecoder.decode(24540));
                    } catch (RemoteException e) {
                        // After a RemoteException is reported through fail, the loop goes on, and
                        // the next pass checks the client's state again before sending more.
                        client.fail(2, e.getMessage());
                    }
                }
            }
            case 1: {
                TaskCompletionSource taskCompletionSource =
                        (TaskCompletionSource) payload;
                // trySetException succeeds only if the task has not already completed, so the
                // warning is logged only when this runnable was the one that failed the task.
                if (taskCompletionSource.trySetException(
                        new IOException(strings.StringDecoder.decode(24531)))) {
                    Log.w(strings.StringDecoder.decode(24532),
                            strings.StringDecoder.decode(24533));
                }
                return;
            }
            case 2: {
                AppMeasurementEvents events = (AppMeasurementEvents) payload;
                events.ensureInitialized();

                SessionPrefs sessionPrefs = ((MeasurementManager) events.owner).sessionPrefs;
                MeasurementManager.checkNotNull(sessionPrefs);
                // Once flagF is set, every later run stops here after a warning.
                if (sessionPrefs.flagF.isSet()) {
                    Logger2 logger = ((MeasurementManager) events.owner).logger;
                    MeasurementManager.checkInitialized(logger);
                    logger.warn.log(strings.StringDecoder.decode(24530));
                    return;
                }

                SessionPrefs countPrefs = ((MeasurementManager) events.owner).sessionPrefs;
                MeasurementManager.checkNotNull(countPrefs);
                // The counter is read and then stored plus one before the limit check, so each run
                // counts itself. With a start at 0, runs one to five see 0 to 4 and go on; the
                // sixth sees 5, stores 6, sets flagF and returns.
                long count = countPrefs.countG.get();
                SessionPrefs updatePrefs = ((MeasurementManager) events.owner).sessionPrefs;
                MeasurementManager.checkNotNull(updatePrefs);
                updatePrefs.countG.set(1L + count);
                if (count >= 5L) {
                    Logger2 logger = ((MeasurementManager) events.owner).logger;
                    MeasurementManager.checkInitialized(logger);
                    logger.info.log(strings.StringDecoder.decode(24518));
                    SessionPrefs flagPrefs = ((MeasurementManager) events.owner).sessionPrefs;
                    MeasurementManager.checkNotNull(flagPrefs);
                    flagPrefs.flagF.set(true);
                    return;
                }

                MeasurementManager owner = (MeasurementManager) events.owner;
                TaskExecutor taskExecutor = owner.taskExecutor;
                MeasurementManager.checkInitialized(taskExecutor);
                taskExecutor.ensureInitialized();
                InertSubsystem inertSubsystem = owner.networkSubsystem;
                MeasurementManager.checkInitialized(inertSubsystem);
                MeasurementManager.checkInitialized(inertSubsystem);
                String sessionId = owner.getSessionHolder().getAppInstanceId();
                SessionPrefs prefs = owner.sessionPrefs;
                MeasurementManager.checkNotNull(prefs);
                prefs.ensureInitialized();
                ((fa_2) ea_2.b.a.zza()).zza();
                boolean consentChecked = ((MeasurementManager) prefs.owner).appConfig.getBoolean(
                        null, ConfigRegistry.AD_ID_CONSENT_CHECK);
                String emptyAdId = strings.StringDecoder.decode(24519);
                Pair<String, Boolean> adIdData;
                // When the consent check is configured and AD_STORAGE is not granted, the ad id is
                // never fetched, and the pair holds the empty id with false.
                if (consentChecked && !prefs.getRatingConfig().isGranted(ConsentType.AD_STORAGE)) {
                    adIdData = new Pair<>(emptyAdId, Boolean.FALSE);
                } else {
                    long clockNow = SystemClock.elapsedRealtime();
                    String storedToken = prefs.storedToken;
                    // lastUpdateTime is an expiry time. With a cache time of 1000 at clock 5000,
                    // the expiry is 6000, and runs before then reuse the stored token and flag.
                    if (storedToken != null && clockNow < prefs.lastUpdateTime) {
                        adIdData = new Pair<>(storedToken, prefs.hasStoredFlag);
                    } else {
                        long fetchInterval = ((MeasurementManager) prefs.owner).appConfig.getLong(
                                sessionId, ConfigRegistry.AD_ID_CACHE_TIME);
                        // The expiry is set before the fetch, so a failed fetch is also cached
                        // until that time, and an empty token is returned meanwhile.
                        prefs.lastUpdateTime = fetchInterval + clockNow;
                        try {
                            Context ctx = ((MeasurementManager) prefs.owner).context;
                            AdIdFetcher.AdInfo info = AdIdFetcher.getAdInfo(ctx);
                            // The token is reset before the fetched id is read, so a null id
                            // leaves the empty id rather than an older token; on an exception,
                            // hasStoredFlag keeps its previous value.
                            prefs.storedToken = emptyAdId;
                            String fetchedId = info.adId;
                            if (fetchedId != null) {
                                prefs.storedToken = fetchedId;
                            }
                            prefs.hasStoredFlag = info.limitTracking;
                        } catch (Exception e) {
                            Logger2 logger = ((MeasurementManager) prefs.owner).logger;
                            MeasurementManager.checkInitialized(logger);
                            logger.warn.logWithValue(e, strings.StringDecoder.decode(24520));
                            prefs.storedToken = emptyAdId;
                        }
                        adIdData = new Pair<>(prefs.storedToken, prefs.hasStoredFlag);
                    }
                }

                Boolean measOn = owner.appConfig.getBooleanValue(
                        strings.StringDecoder.decode(24521));
                boolean optInCheck;
                // A missing config value counts as enabled.
                if (measOn == null) {
                    optInCheck = true;
                } else {
                    optInCheck = measOn.booleanValue();
                }
                Logger2 ownerLogger = owner.logger;
                // The fetch is skipped when the value is off, when the pair's flag is true, or
                // when the ad id is empty.
                if (!optInCheck || (Boolean) adIdData.second || TextUtils.isEmpty(
                        (CharSequence) adIdData.first)) {
                    MeasurementManager.checkInitialized(ownerLogger);
                    ownerLogger.warn.log(strings.StringDecoder.decode(24529));
                    return;
                }

                MeasurementManager.checkInitialized(inertSubsystem);
                inertSubsystem.ensureActive();
                ConnectivityManager connMgr =
                        (ConnectivityManager) ((MeasurementManager)
                                inertSubsystem.owner).context.getSystemService(
                                strings.StringDecoder.decode(24522));
                NetworkInfo networkInfo = null;
                // A missing ConnectivityManager or a SecurityException is treated like no network,
                // which leads to the info log in the else branch.
                if (connMgr != null) {
                    try {
                        networkInfo = connMgr.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        networkInfo = null;
                    }
                }
                if (networkInfo != null && networkInfo.isConnected()) {
                    ParamValidator validator = owner.validator;
                    MeasurementManager.checkNotNull(validator);
                    ((MeasurementManager) owner.getSessionHolder().owner).appConfig.refresh();
                    String adId = (String) adIdData.first;
                    // The counter minus one is the value read at the start of this run, unless
                    // another writer changed it since. Example: a read of 2 was stored as 3, so 2
                    // goes into the URL.
                    long previousCount = prefs.countG.get() + -1L;
                    URL url = null;
                    try {
                        // An empty ad id or session id makes checkNotEmpty throw
                        // IllegalArgumentException; that exception is caught below like a
                        // malformed URL, it is logged, and url stays null so no fetch starts.
                        Preconditions.checkNotEmpty(adId);
                        Preconditions.checkNotEmpty(sessionId);
                        String baseUrl = String.format(strings.StringDecoder.decode(24523),
                                String.format(strings.StringDecoder.decode(24524),
                                        79000L, validator.getClientVersion()),
                                adId, sessionId, previousCount);
                        // The extra suffix is added only when the session id equals the string
                        // configured under that key.
                        if (sessionId.equals(
                                ((MeasurementManager) validator.owner).appConfig.getString(
                                        strings.StringDecoder.decode(24525)))) {
                            baseUrl = baseUrl + strings.StringDecoder.decode(24526);
                        }
                        url = new URL(baseUrl);
                    } catch (MalformedURLException | IllegalArgumentException e) {
                        Logger2 logger = ((MeasurementManager) validator.owner).logger;
                        MeasurementManager.checkInitialized(logger);
                        logger.error.logWithValue(e.getMessage(),
                                strings.StringDecoder.decode(24527));
                    }
                    // The request runs on the owner's task executor; FetchCallback, built with the
                    // owner, receives the outcome of the HttpFetchTask.
                    if (url != null) {
                        MeasurementManager.checkInitialized(inertSubsystem);
                        FetchCallback callback = new FetchCallback(owner);
                        inertSubsystem.ensureInitialized();
                        inertSubsystem.ensureActive();
                        TaskExecutor taskExecutor2 = ((MeasurementManager)
                                inertSubsystem.owner).taskExecutor;
                        MeasurementManager.checkInitialized(taskExecutor2);
                        taskExecutor2.execute(
                                new HttpFetchTask(inertSubsystem, sessionId, url, callback));
                    }
                } else {
                    MeasurementManager.checkInitialized(ownerLogger);
                    ownerLogger.info.log(strings.StringDecoder.decode(24528));
                }
                return;
            }
            case 3: {
                ScreenTracker tracker = (ScreenTracker) payload;
                // Only the reference is copied, so both fields then point to the same screen
                // object.
                tracker.lastEngagedScreen = tracker.lastVisibleScreen;
                return;
            }
            case 4: {
                ConnectionCallbacks owner = (ConnectionCallbacks) payload;
                AppMeasurementUploader uploader = owner.uploader;
                // The service client is cleared before the pending tasks run, so those tasks see
                // no connected client.
                uploader.serviceClient = null;
                uploader.runPendingTasks();
                return;
            }
            case 5: {
                DeferredDispatch dispatch = (DeferredDispatch) payload;
                LifecycleTask owner = dispatch.owner;
                // minTime is the timestamp of the event logged below; maxTime is read only when
                // the feature check fails.
                long minTime = dispatch.minTime;

                ((MainHandlerComponent) owner.component).ensureInitialized();
                MainHandlerComponent component = (MainHandlerComponent) owner.component;
                Logger2 logger = ((MeasurementManager) component.owner).logger;
                MeasurementManager.checkInitialized(logger);
                logger.warn.log(strings.StringDecoder.decode(24514));

                SessionPrefs sessionPrefs = ((MeasurementManager) component.owner).sessionPrefs;
                MeasurementManager.checkNotNull(sessionPrefs);
                // flagE is set before the feature and skip checks, so it is recorded whether or
                // not an event is later logged.
                sessionPrefs.flagE.set(true);

                component.ensureInitialized();
                component.enabled = true;

                // When the feature is off, the idle task is cancelled first and then the recorded
                // event is sent with maxTime.
                if (!((MeasurementManager) component.owner).appConfig.isFeatureEnabled()) {
                    ConfigFetchJob longCb = component.callbackB;
                    long maxTime = dispatch.maxTime;
                    longCb.idleTask.cancel();
                    component.callbackB.sendRecordedEvent(false, false, maxTime);
                }

                ((ac_2) zb_2.b.a.zza()).zza();
                // With SKIP_DEFERRED_EVENT on, only minTime is logged at debug level; otherwise an
                // event is logged at minTime with an empty parameter bundle.
                if (((MeasurementManager) component.owner).appConfig.getBoolean(
                        null, ConfigRegistry.SKIP_DEFERRED_EVENT)) {
                    Logger2 logger2 = ((MeasurementManager) component.owner).logger;
                    MeasurementManager.checkInitialized(logger2);
                    Long timestamp = minTime;
                    logger2.debug.logWithValue(timestamp,
                            strings.StringDecoder.decode(24515));
                } else {
                    AppMeasurementEvents events = ((MeasurementManager) component.owner).events;
                    MeasurementManager.checkReady(events);
                    events.logEventAt(minTime, new Bundle(),
                            strings.StringDecoder.decode(24516),
                            strings.StringDecoder.decode(24517));
                }
                return;
            }
            case 6: {
                RetryableTask taskWrapper = (RetryableTask) payload;
                // Every step runs under the task's lock; canRun is checked before and after
                // attemptRun, and state becomes 1 and finish is called only when it still holds
                // afterwards.
                synchronized (taskWrapper.lock) {
                    if (!taskWrapper.canRun()) return;
                    Log.e(strings.StringDecoder.decode(24512),
                            String.valueOf(taskWrapper.attempt).concat(
                                    strings.StringDecoder.decode(24513)));
                    taskWrapper.attemptRun();
                    if (taskWrapper.canRun()) {
                        taskWrapper.state = 1;
                        taskWrapper.finish();
                    }
                    return;
                }
            }
            default: {
                // Gives the task a fresh per-thread queue before running it
                Runnable task = (Runnable) payload;
                // A new deque replaces whatever the thread held, so a pooled thread's earlier task
                // cannot leave entries for this one.
                ThreadQueues.QUEUE.set(new ArrayDeque<>());
                task.run();
                return;
            }
        }
    }
}
