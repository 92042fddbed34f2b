/*
 * One Runnable class for four jobs. Each constructor fixes kind: 0 comes from
 * AppMeasurementEvents, 1 from ActivityLifecycleTracker, 2 from AppMeasurementUploader, and 3 from
 * AppMeasurementDynamiteService. run() casts the shared Object fields back to the types that
 * constructor stored, so kind and field contents must stay in step. Kinds 0 and 3 check the
 * uploader and pass an AudienceRunnable or EventTask to runOrQueue. Kind 2 sends batched events
 * over the service client and then schedules an upload. Kind 1 parses campaign parameters from a
 * Uri and a query string, then logs them as events and stores a property.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask3 implements Runnable {
    /**
     * Selects the branch in run(); the constructors set it to 0, 1, 2 or 3, and 3 falls to the
     * default branch.
     */
    public final int kind;
    /**
     * The object the job acts on; its runtime type depends on kind.
     */
    public final Object owner;
    /**
     * An AtomicReference for kind 0, a Uri for kind 1, a zzq for kind 2 and a u0_2 callback for
     * kind 3.
     */
    public final Object payload;
    /**
     * A String for kinds 0, 1 and 3; for kind 2, the zzac that is sent only when flag is false.
     */
    public final Object eventName;
    /**
     * A String for kinds 0, 1 and 3; the second zzac for kind 2.
     */
    public final Object source;
    /**
     * For kind 1, true also parses campaign data from the Uri. For kind 2, true sends no pending
     * zzac. Kinds 0 and 3 pass it on to the queued task.
     */
    public final boolean flag;

    /**
     * Kind 1: uri is parsed only when z is true, str is the origin used when logging events, and
     * str2 is the query string.
     */
    public ServiceTask3(ActivityLifecycleTracker activityLifecycleTracker, boolean z, Uri uri, String str, String str2) {
        this.kind = 1;
        this.owner = activityLifecycleTracker;
        this.flag = z;
        this.payload = uri;
        this.eventName = str;
        this.source = str2;
    }

    /**
     * Kind 2: first is sent with the batch unless paramBoolean is true.
     */
    public ServiceTask3(AppMeasurementUploader uploader, zzq requestInfo, boolean paramBoolean, zzac first, zzac second) {
        this.kind = 2;
        this.owner = uploader;
        this.payload = requestInfo;
        this.flag = paramBoolean;
        this.eventName = first;
        this.source = second;
    }

    /**
     * Kind 3, which run() handles in its default branch.
     */
    public ServiceTask3(AppMeasurementDynamiteService service, u0_2 callback, String str, String packageName, boolean z) {
        this.kind = 3;
        this.owner = service;
        this.payload = callback;
        this.eventName = str;
        this.source = packageName;
        this.flag = z;
    }

    /**
     * Kind 0: the reference, both strings and z go on to an AudienceRunnable.
     */
    public ServiceTask3(AppMeasurementEvents events, AtomicReference atomicReference, String str, String packageName, boolean z) {
        this.kind = 0;
        this.owner = events;
        this.payload = atomicReference;
        this.eventName = str;
        this.source = packageName;
        this.flag = z;
    }

    @Override
    public final void run() {
        // Stays null unless kind 2 runs with flag false, so sendBatchedEvents may receive null.
        zzac pending = null;
        switch (this.kind) {
            case 0: {
                AppMeasurementUploader uploader = ((MeasurementManager) ((AppMeasurementEvents) this.owner).host).uploader();
                AtomicReference atomicReference = (AtomicReference) this.payload;
                String str = (String) this.eventName;
                String str2 = (String) this.source;
                boolean z = this.flag;
                // The thread and initialization checks come before buildRequestInfo, as in kind 3.
                uploader.checkThread();
                uploader.checkInitialized();
                zzq requestInfo = uploader.buildRequestInfo(false);
                // The job is handed to runOrQueue rather than run on this thread.
                uploader.runOrQueue(new AudienceRunnable(uploader, atomicReference, str, str2, requestInfo, z));
                return;
            }
            case 1: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.owner;
                Uri uri = (Uri) this.payload;
                String origin = (String) this.eventName;
                String query = (String) this.source;
                AppMeasurementEvents events = tracker.events;
                // This check is outside the try block, so an exception from it is not caught by
                // the RuntimeException handler below.
                events.checkThread();
                try {
                    ParamValidator validator = ((MeasurementManager) events.host).paramValidator;
                    MeasurementManager.checkComponent(validator);
                    lc_2 flags = lc_2.b;
                    mc_2 flagValues = (mc_2) flags.a.zza();
                    flagValues.zza();
                    ManifestConfig config = ((MeasurementManager) events.host).config;
                    ConfigKey campaignKey = ConfigRegistry.campaignFlag;
                    // parseFlag starts as the campaign config flag and is forced to true when only
                    // the flag-gated marker matches; it is then passed to parseCampaignParams.
                    boolean parseFlag = config.parseBooleanFlag(null, campaignKey);
                    boolean isEmpty = TextUtils.isEmpty(query);
                    String skipMessage = strings.StringDecoder.decode(19871);
                    String extraMarker = strings.StringDecoder.decode(19872);
                    String tagKey = strings.StringDecoder.decode(19873);
                    String otherMarker = strings.StringDecoder.decode(19874);
                    String paramMarker = strings.StringDecoder.decode(19875);
                    String paramKey = strings.StringDecoder.decode(19876);
                    // bundle stays null for an empty query, a query with no qualifying marker, or
                    // a parse that returns null; later steps check for this.
                    Bundle bundle = null;
                    if (!isEmpty) {
                        // Only queries carrying a known marker (or the flagged one) are parsed.
                        boolean parse = true;
                        // Any of seven decoded markers qualifies the query. The marker tested next
                        // qualifies it only when the campaign flag is already set; otherwise a
                        // skip message is logged.
                        if (!(query.contains(paramKey) || query.contains(paramMarker) || query.contains(otherMarker) || query.contains(extraMarker) || query.contains(strings.StringDecoder.decode(19877)) || query.contains(strings.StringDecoder.decode(19878)) || query.contains(strings.StringDecoder.decode(19879)))) {
                            if (!parseFlag || !query.contains(strings.StringDecoder.decode(19880))) {
                                Logger2 skipLogger = ((MeasurementManager) validator.host).logger;
                                MeasurementManager.checkLogger(skipLogger);
                                skipLogger.infoLog.log(skipMessage);
                                parse = false;
                            } else {
                                parseFlag = true;
                            }
                        }
                        if (parse) {
                            // parseCampaignParams takes a Uri, so the query is turned into one by
                            // putting a decoded prefix in front of it.
                            bundle = validator.parseCampaignParams(parseFlag, Uri.parse(strings.StringDecoder.decode(19881) + query));
                            if (bundle != null) {
                                // The query bundle is tagged under tagKey before it is logged.
                                bundle.putString(tagKey, strings.StringDecoder.decode(19882));
                            }
                        }
                    }
                    EventRecorder recorder = events.lifecycleTracker;
                    String recordName = strings.StringDecoder.decode(19883);
                    // When flag is true, campaign parameters are also read from the page Uri, with
                    // the campaign flag read again from config.
                    if (this.flag) {
                        ParamValidator uriValidator = ((MeasurementManager) events.host).paramValidator;
                        MeasurementManager.checkComponent(uriValidator);
                        mc_2 uriFlagValues = (mc_2) flags.a.zza();
                        uriFlagValues.zza();
                        boolean parseBooleanFlag = ((MeasurementManager) events.host).config.parseBooleanFlag(null, campaignKey);
                        Bundle parseCampaignParams = uriValidator.parseCampaignParams(parseBooleanFlag, uri);
                        if (parseCampaignParams != null) {
                            parseCampaignParams.putString(tagKey, strings.StringDecoder.decode(19884));
                            // If the Uri bundle lacks paramKey but the query bundle has it, that
                            // value is formatted with a decoded pattern and copied under another
                            // decoded key.
                            if (!parseCampaignParams.containsKey(paramKey) && bundle != null && bundle.containsKey(paramKey)) {
                                parseCampaignParams.putString(strings.StringDecoder.decode(19885), String.format(strings.StringDecoder.decode(19886), new Object[]{bundle.getString(paramKey)}));
                            }
                            // Each parsed bundle is logged as an event named recordName and is
                            // also passed to the recorder with the origin.
                            events.logEvent(origin, recordName, parseCampaignParams);
                            recorder.record(parseCampaignParams, origin);
                        }
                    }
                    // With no query, the job ends here, after the optional Uri event.
                    if (TextUtils.isEmpty(query)) {
                        return;
                    }
                    Logger2 logger = ((MeasurementManager) events.host).logger;
                    MeasurementManager.checkLogger(logger);
                    logger.infoLog.logWith(query, strings.StringDecoder.decode(19887));
                    // With referrerFlag set, the query bundle is logged if it exists, otherwise
                    // its absence is logged. In both cases a property is then set to null.
                    if (((MeasurementManager) events.host).config.parseBooleanFlag(null, ConfigRegistry.referrerFlag)) {
                        if (bundle != null) {
                            events.logEvent(origin, recordName, bundle);
                            recorder.record(bundle, origin);
                        } else {
                            Logger2 missingLogger = ((MeasurementManager) events.host).logger;
                            MeasurementManager.checkLogger(missingLogger);
                            missingLogger.infoLog.logWith(query, strings.StringDecoder.decode(19888));
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        events.setProperty(strings.StringDecoder.decode(19889), strings.StringDecoder.decode(19890), (Object) null, true, currentTimeMillis);
                        return;
                    }
                    // Without referrerFlag, the raw query is stored as a property only when it
                    // holds paramKey plus one of five markers. Example: a query with paramKey and
                    // paramMarker is stored. A query with paramKey alone gets only the skip
                    // message.
                    if (query.contains(paramKey) && (query.contains(paramMarker) || query.contains(otherMarker) || query.contains(extraMarker) || query.contains(strings.StringDecoder.decode(19891)) || query.contains(strings.StringDecoder.decode(19892)))) {
                        if (!TextUtils.isEmpty(query)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            events.setProperty(strings.StringDecoder.decode(19893), strings.StringDecoder.decode(19894), (Object) query, true, currentTimeMillis);
                        }
                        return;
                    }
                    Logger2 skipLogger = ((MeasurementManager) events.host).logger;
                    MeasurementManager.checkLogger(skipLogger);
                    skipLogger.infoLog.log(skipMessage);
                    return;
                } catch (RuntimeException e) {
                    // RuntimeExceptions from parsing, config reads or logging are logged as
                    // errors, and the task ends without rethrowing.
                    Logger2 errorLogger = ((MeasurementManager) events.host).logger;
                    MeasurementManager.checkLogger(errorLogger);
                    errorLogger.errorLog.logWith(e, strings.StringDecoder.decode(19895));
                }
                return;
            }
            case 2: {
                AppMeasurementUploader uploader = (AppMeasurementUploader) this.owner;
                MeasurementService service = uploader.serviceClient;
                // With no service client nothing is sent and no upload is scheduled; only an error
                // is logged.
                if (service == null) {
                    Logger2 logger = ((MeasurementManager) uploader.host).logger;
                    MeasurementManager.checkLogger(logger);
                    logger.errorLog.log(strings.StringDecoder.decode(19870));
                    return;
                }
                zzq requestInfo = (zzq) this.payload;
                // A null requestInfo throws here, before anything is sent.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(requestInfo);
                if (!this.flag) {
                    pending = (zzac) this.eventName;
                }
                // The batch is sent first, then an upload is scheduled.
                uploader.sendBatchedEvents(service, pending, requestInfo);
                uploader.scheduleUpload();
                return;
            }
            default: {
                // The same steps as kind 0, but the job is an EventTask that carries the u0_2
                // callback.
                AppMeasurementUploader uploader = ((AppMeasurementDynamiteService) this.owner).a.uploader();
                u0_2 callback = (u0_2) this.payload;
                String str9 = (String) this.eventName;
                String str10 = (String) this.source;
                boolean z4 = this.flag;
                uploader.checkThread();
                uploader.checkInitialized();
                zzq requestInfo = uploader.buildRequestInfo(false);
                uploader.runOrQueue(new EventTask(uploader, str9, str10, requestInfo, z4, callback));
                return;
            }
        }
    }
}
