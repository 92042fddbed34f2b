/*
 * Runs one of two jobs, chosen by kind. Kind 0 merges the given bundle into the stored default
 * event parameters. It skips unsupported value types and names for which isGaPrefixed holds,
 * deletes keys whose value is null, validates the remaining values, trims the result to a size
 * limit, saves it in SessionPrefs and hands it to the uploader. A null bundle resets the defaults
 * to empty. Any other kind reads a conditional user property from the bundle, builds its zzlk
 * attribute and three zzau events, and passes the resulting zzac to the uploader's
 * sendConditionalUserProperty.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

import java.util.Iterator;
import java.util.TreeSet;

public final class EventBundleTask implements Runnable {
    public final int kind;
    public final AppMeasurementEvents owner;
    public final Bundle extras;

    @Override
    public final void run() {
        int i = this.kind;
        Bundle bundle = this.extras;
        AppMeasurementEvents eventList = this.owner;
        switch (i) {
            case 0:
                if (bundle != null) {
                    // The merge starts from the currently stored defaults, so keys missing from
                    // the incoming bundle keep their old values.
                    SessionPrefs prefs = ((AppMeasurementService) eventList.service).prefs;
                    AppMeasurementService.ensureInitialized(prefs);
                    Bundle bundle2 = prefs.defaultEventParams.get();
                    Iterator<String> iterator2 = bundle.keySet().iterator();
                    // i2 is the maximum number of stored parameters. It starts at 100 and is
                    // lowered to 25 when the version check after the loop fails.
                    int i2 = 100;
                    while (iterator2.hasNext()) {
                        String str = iterator2.next();
                        Object object = bundle.get(str);
                        // Only String, Long and Double values pass this check. Anything else, such
                        // as an Integer, is logged and skipped. A collection or Bundle also logs
                        // error event 27.
                        if (object != null && !(object instanceof String) && !(object instanceof Long) && !(object instanceof Double)) {
                            ParamValidator validator = ((AppMeasurementService) eventList.service).validator;
                            AppMeasurementService.ensureInitialized(validator);
                            if (ParamValidator.isCollectionOrBundle(object)) {
                                ParamValidator validator2 = ((AppMeasurementService) eventList.service).validator;
                                AppMeasurementService.ensureInitialized(validator2);
                                ParamValidator.logErrorEvent(eventList.eventLogger, null, 27, null, null, 0);
                            }
                            LoggerService3 logger = ((AppMeasurementService) eventList.service).logger;
                            AppMeasurementService.ensureActive(logger);
                            logger.info.logValues(str, object, StringDecoder.decode(25382));
                            // continue leaves the stored default for this key as it was instead of
                            // removing it.
                            continue;
                        }
                        if (ParamValidator.isGaPrefixed(str)) {
                            LoggerService3 logger = ((AppMeasurementService) eventList.service).logger;
                            AppMeasurementService.ensureActive(logger);
                            logger.info.logValue(str, StringDecoder.decode(25383));
                            continue;
                        }
                        // A null value signals removal, so the key is deleted from the stored
                        // defaults.
                        if (object == null) {
                            bundle2.remove(str);
                            continue;
                        }
                        ParamValidator validator = ((AppMeasurementService) eventList.service).validator;
                        AppMeasurementService.ensureInitialized(validator);
                        // Only values that isValidParamValue accepts with the limit 100 are
                        // written through putTypedValue. A rejected value leaves the previous
                        // stored value in place.
                        if (validator.isValidParamValue(StringDecoder.decode(25384), str, 100, object)) {
                            ParamValidator validator2 = ((AppMeasurementService) eventList.service).validator;
                            AppMeasurementService.ensureInitialized(validator2);
                            validator2.putTypedValue(bundle2, str, object);
                        }
                    }
                    AppMeasurementService.ensureInitialized(((AppMeasurementService) eventList.service).validator);
                    ParamValidator configValidator = ((AppMeasurementService) ((AppMeasurementService) eventList.service).config.service).validator;
                    AppMeasurementService.ensureInitialized(configValidator);
                    // The limit depends on the validator reached through config.service, not on
                    // this service's own validator.
                    if (!configValidator.isVersionAtLeast(201500000)) {
                        i2 = 25;
                    }
                    if (bundle2.size() > i2) {
                        // Keeps only the first keys in sorted order.
                        TreeSet treeSet = new TreeSet(bundle2.keySet());
                        // i3 counts keys in ascending order, and every key after position i2 is
                        // removed. For example, with a limit of 25 and 30 keys, the five keys that
                        // sort last are dropped, and error event 26 is logged once.
                        int i3 = 0;
                        Iterator iterator3 = treeSet.iterator();
                        while (iterator3.hasNext()) {
                            String str2 = (String) iterator3.next();
                            if (++i3 > i2) {
                                bundle2.remove(str2);
                            }
                        }

                        ParamValidator validator = ((AppMeasurementService) eventList.service).validator;
                        AppMeasurementService.ensureInitialized(validator);
                        ParamValidator.logErrorEvent(eventList.eventLogger, null, 26, null, null, 0);
                        LoggerService3 logger = ((AppMeasurementService) eventList.service).logger;
                        AppMeasurementService.ensureActive(logger);
                        logger.info.log(StringDecoder.decode(25385));
                    }
                    SessionPrefs prefs2 = ((AppMeasurementService) eventList.service).prefs;
                    AppMeasurementService.ensureInitialized(prefs2);
                    // The trimmed bundle is stored first, and then the same Bundle object is
                    // passed to the uploader inside a kind-4 TaskRunnable through runOrQueue.
                    prefs2.defaultEventParams.set(bundle2);
                    AppMeasurementUploader t = ((AppMeasurementService) eventList.service).getUploader();
                    t.checkOnWorkerThread();
                    t.checkInitialized();
                    zzq b3 = t.buildRequestInfo(false);
                    t.runOrQueue(new TaskRunnable(4, t, b3, bundle2));
                    return;
                } else {
                    // A null bundle clears all defaults by storing an empty Bundle, and nothing is
                    // sent to the uploader.
                    SessionPrefs prefs = ((AppMeasurementService) eventList.service).prefs;
                    AppMeasurementService.ensureInitialized(prefs);
                    prefs.defaultEventParams.set(new Bundle());
                    return;
                }
            default:
                String sharedKey = StringDecoder.decode(25386);
                // The caller must be on the worker thread and initialized. The bundle must be
                // non-null, hold non-empty strings under two keys and a non-null value under
                // valueKey, or Preconditions throws before any work is done.
                eventList.checkOnWorkerThread();
                eventList.checkInitialized();
                Preconditions.checkNotNull(bundle);
                String string2 = bundle.getString(StringDecoder.decode(25387));
                String string3 = bundle.getString(StringDecoder.decode(25388));
                Preconditions.checkNotEmpty(string2);
                Preconditions.checkNotEmpty(string3);
                String valueKey = StringDecoder.decode(25389);
                Preconditions.checkNotNull(bundle.get(valueKey));
                // When the service is disabled, the request is only logged at debug level and
                // dropped.
                if (!((AppMeasurementService) eventList.service).isEnabled()) {
                    LoggerService3 logger = ((AppMeasurementService) eventList.service).logger;
                    AppMeasurementService.ensureActive(logger);
                    logger.debug.log(StringDecoder.decode(25390));
                    return;
                }
                zzlk userProperty = new zzlk(bundle.getLong(StringDecoder.decode(25391)), bundle.get(valueKey), string2, string3);
                zzau firstEvent;
                zzau secondEvent;
                zzau thirdEvent;
                try {
                    ParamValidator h2 = ((AppMeasurementService) eventList.service).validator;
                    AppMeasurementService.ensureInitialized(h2);
                    bundle.getString(sharedKey);
                    firstEvent = h2.buildEvent(bundle.getString(StringDecoder.decode(25392)), bundle.getBundle(StringDecoder.decode(25393)), string3, 0L, true);
                    ParamValidator h3 = ((AppMeasurementService) eventList.service).validator;
                    AppMeasurementService.ensureInitialized(h3);
                    bundle.getString(sharedKey);
                    secondEvent = h3.buildEvent(bundle.getString(StringDecoder.decode(25394)), bundle.getBundle(StringDecoder.decode(25395)), string3, 0L, true);
                    ParamValidator h4 = ((AppMeasurementService) eventList.service).validator;
                    AppMeasurementService.ensureInitialized(h4);
                    bundle.getString(sharedKey);
                    thirdEvent = h4.buildEvent(bundle.getString(StringDecoder.decode(25396)), bundle.getBundle(StringDecoder.decode(25397)), string3, 0L, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The zzac arguments are positional, so swapping firstEvent, secondEvent or
                // thirdEvent here would attach them to different slots.
                zzac property = new zzac(bundle.getString(sharedKey), string3, userProperty, bundle.getLong(StringDecoder.decode(25398)), false, bundle.getString(StringDecoder.decode(25399)), secondEvent, bundle.getLong(StringDecoder.decode(25400)), firstEvent, bundle.getLong(StringDecoder.decode(25401)), thirdEvent);
                ((AppMeasurementService) eventList.service).getUploader().sendConditionalUserProperty(property);
                return;
        }
    }

    /**
     * Kind 0 selects the default-parameter job, and every other value selects the
     * conditional-property job. extras may be null only for kind 0.
     */
    public EventBundleTask(AppMeasurementEvents eventList, Bundle bundle, int i) {
        this.kind = i;
        this.owner = eventList;
        this.extras = bundle;
    }
}
