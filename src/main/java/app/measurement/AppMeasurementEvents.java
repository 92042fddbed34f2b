/*
 * Takes analytics events, screen views, user properties, property bundles and consent changes from
 * public entry points, validates them, and hands them on to the measurement service. Most entry
 * points first pass the ensureStarted and checkInitialized checks inherited from GuardedOperation.
 * They then validate names and values with the shared MeasurementManager's ParamValidator. Next
 * they either submit a task to its TaskExecutor or marshal a record into a Parcel, store it in the
 * DatabaseStore and queue a request on the RemoteServiceClient. Consent state is shared through
 * consentSettings, guarded by consentLock, while sequenceCounter and lastConsentSetTime keep older
 * consent writes from overriding newer ones.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.b0_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.fc_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.TypedRunnable;
import com.google.android.gms.common.internal.Preconditions;
import app.interceptor.EventInterceptorProxy;
import app.messaging.ipc.DispatchRunnable;
import app.messaging.ipc.ReceiverTask;
import strings.StringDecoder;
import app.support.DatabaseOwnerHolder;
import app.util2.StringUtils;

/**
 * Every method reaches shared components by casting the inherited manager field to
 * MeasurementManager, so that field must hold one before any method here runs.
 */
public final class AppMeasurementEvents extends GuardedOperation {
   /**
    * Lifecycle callbacks removed by unregisterCallbacks; nothing happens there while this field is
    * null.
    */
   public ActivityLifecycleTracker callbacks;
   /**
    * When non-null, events with addDefaults set, a non-internal name and a non-internal origin go
    * to its interceptor instead of local storage; while null, every event takes the local path.
    */
   public EventInterceptorProxy dynamiteBridge;
   /**
    * One-shot flag, set on the first enabled call to logEventInternal before the reflective class
    * load, so the load is tried at most once even when it fails.
    */
   public boolean initialized;
   /**
    * Listeners told about each stored event whose origin is not internal; the copy-on-write set
    * lets the loop in logEventInternal iterate while listeners are added or removed.
    */
   public final CopyOnWriteArraySet eventListeners = new CopyOnWriteArraySet<>();
   /**
    * Monitor for reading and replacing consentSettings in setConsentState.
    */
   public final Object consentLock = new Object();
   /**
    * Starts true; resetData sets it to the negation of isEnabled and handleAppStart clears it.
    * initializeAnalytics takes the app-start path only while it is true.
    */
   public boolean measurementEnabled = true;
   /**
    * Callback handed to ParamValidator.reportError whenever an event or user-property name or
    * value fails validation.
    */
   public final DatabaseOwnerHolder eventLogger = new DatabaseOwnerHolder(this);
   /**
    * Cleared to null when a consent change revokes a type, so getAppInstanceId then returns null.
    */
   public final AtomicReference appInstanceIdRef = new AtomicReference<>();
   /**
    * In-memory consent, starting at DEFAULT and replaced by merged settings whenever
    * setConsentState accepts a change.
    */
   public ConsentSettings consentSettings = ConsentSettings.DEFAULT;
   /**
    * Sequence of the last persisted consent write; -1 means none yet, so the first sequence 0 from
    * sequenceCounter always passes the staleness check.
    */
   public long lastConsentSetTime = -1L;
   /**
    * Gives each accepted consent change an increasing sequence number, starting at 0, used by
    * applyConsentSettings to reject stale writes.
    */
   public final AtomicLong sequenceCounter = new AtomicLong(0L);
   /**
    * EventRecorder built in the constructor from the same manager as the rest of this object.
    */
   public final EventRecorder lifecycleTracker;

   public AppMeasurementEvents(MeasurementManager measurement) {
      super(measurement);
      this.lifecycleTracker = new EventRecorder(measurement);
   }

   // Stores the given consent settings unless a newer or stronger state was already applied.
   public static void applyConsentSettings(AppMeasurementEvents events, ConsentSettings settings, long sequence, boolean clearData, boolean refreshAppInstanceId) {
      // Both inherited checks must pass before the stored consent is read or written.
      events.ensureStarted();
      events.checkInitialized();
      SessionPrefs prefs = ((MeasurementManager) events.manager).sessionPrefs;
      MeasurementManager.requirePresent(prefs);
      ConsentSettings stored = prefs.getConsentSettings();
      MeasurementLogger logger;
      // Stale write: the sequence is no newer than the last persisted one. It is dropped only when
      // the stored priority does not exceed the new one. With last=5 and sequence=4, a stored
      // percent of 10 and a new one of 20 returns here, but a stored 30 against a new 20 falls
      // through to be stored.
      if (sequence <= events.lastConsentSetTime) {
         if (stored.percent <= settings.percent) {
            logger = ((MeasurementManager) events.manager).logger;
            MeasurementManager.requireStarted(logger);
            logger.infoLog.logWithValue(settings, StringDecoder.decode(11877));
            return;
         }
      }
      SessionPrefs prefs1 = ((MeasurementManager) events.manager).sessionPrefs;
      MeasurementManager.requirePresent(prefs1);
      prefs1.ensureStarted();
      int priority = settings.percent;
      // SessionPrefs decides whether this priority may be persisted; if not, the code skips to the
      // end and logs the rejected priority.
      if (prefs1.canStoreConsent(priority)) {
         // Serialized settings and their priority go into one editor, so both keys are written by
         // the single apply call.
         SharedPreferences.Editor editor = prefs1.getPreferences().edit();
         String serialized = settings.toPreferenceString();
         editor.putString(StringDecoder.decode(11878), serialized);
         editor.putInt(StringDecoder.decode(11879), priority);
         editor.apply();
         // Updated only after a successful write, so later calls with the same or an older
         // sequence are judged against this one.
         events.lastConsentSetTime = sequence;
         RemoteServiceClient client = ((MeasurementManager) events.manager).getServiceClient();
         client.ensureStarted();
         client.checkInitialized();
         // When clearData is set, local database entries are cleared before any service request is
         // queued.
         if (clearData) {
            ((MeasurementManager) client.manager).getDatabaseStore().clearEntries();
         }
         // The consent update is sent to the service only when its version meets the minimum;
         // otherwise only the local write happens.
         if (client.meetsMinServiceVersion()) {
            zzq request = client.buildRequestInfo(false);
            client.runOrQueue(new ServiceRequestTask(client, request, 1));
         }
         // Starts a fresh app-instance-id fetch; the reference passed in is discarded here.
         if (refreshAppInstanceId) {
            ((MeasurementManager) events.manager).getServiceClient().fetchAppInstanceId(new AtomicReference<>());
         }
         return;
      }
      logger = ((MeasurementManager) events.manager).logger;
      MeasurementManager.requireStarted(logger);
      logger.infoLog.logWithValue(settings.percent, StringDecoder.decode(11880));
   }

   /**
    * Splits on the event name. Any name other than the decoded screen-view name has its params
    * copied and handed to the executor as a DeferredServiceCall. The screen-view name is handled
    * right away through the ScreenTracker, which checks and records the new screen. Null params
    * become an empty Bundle.
    */
   public final void setUserProperty(String origin, String name, Bundle params, boolean trustedSource, boolean addDefaults, long timestamp) {
      Bundle safeParams;
      if (params == null) {
         safeParams = new Bundle();
      } else {
         safeParams = params;
      }
      String screenViewName = StringDecoder.decode(11881);
      // The reference check short-circuits the equals call; a null name always takes the event
      // path.
      if (name != screenViewName && (name == null || !name.equals(screenViewName))) {
         // copyParams is false only when defaults are added, a bridge exists and the name is not
         // internal, which is exactly when logEventInternal may forward the event through
         // dynamiteBridge.
         boolean copyParams = !addDefaults || this.dynamiteBridge == null || ParamValidator.isInternalName(name);
         // A null origin is replaced by a decoded default before the event is queued.
         String eventOrigin = origin == null ? StringDecoder.decode(11882) : origin;
         // Deep-copy nested bundles so later changes by the caller do not leak into the queued event.
         Bundle copy = new Bundle(safeParams);
         // Copies one level only: a Bundle value, Bundle elements of a Parcelable array and Bundle
         // elements of a List are each replaced by a new Bundle; other values stay as they are.
         for (String key : copy.keySet()) {
            Object value = copy.get(key);
            if (value instanceof Bundle) {
               Bundle nested = (Bundle) value;
               copy.putBundle(key, new Bundle(nested));
               continue;
            }
            if (value instanceof Parcelable[]) {
               Parcelable[] parcelables = (Parcelable[]) value;
               for (int index = 0; index < parcelables.length; index++) {
                  Parcelable parcelable = parcelables[index];
                  if (parcelable instanceof Bundle) {
                     Bundle nested = (Bundle) parcelable;
                     parcelables[index] = new Bundle(nested);
                  }
               }
               continue;
            }
            if (value instanceof List) {
               List list = (List) value;
               for (int index = 0; index < list.size(); index++) {
                  Object element = list.get(index);
                  if (element instanceof Bundle) {
                     Bundle nested = (Bundle) element;
                     list.set(index, new Bundle(nested));
                  }
               }
            }
         }
         // The copied event is logged later on the executor thread, not here, so the call returns
         // before any validation in logEventInternal runs.
         TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
         MeasurementManager.requireStarted(executor);
         executor.submit(new DeferredServiceCall(this, eventOrigin, name, timestamp, copy, addDefaults, copyParams, trustedSource));
         return;
      }
      // Screen-view path: the ScreenTracker must be initialized, and all checks below run against
      // its state.
      ScreenTracker tracker = ((MeasurementManager) this.manager).screenTracker;
      MeasurementManager.requireInitialized(tracker);
      String screenName;
      String screenClass;
      // Reads of the tracker's flags and current screen are done while holding screenLock.
      synchronized (tracker.screenLock) {
         // While engagementFlag is false, screen views are logged as an alert and dropped.
         if (!tracker.engagementFlag) {
            MeasurementLogger logger = ((MeasurementManager) tracker.manager).logger;
            MeasurementManager.requireStarted(logger);
            logger.alertLog.log(StringDecoder.decode(11883));
            return;
         }
         screenName = safeParams.getString(StringDecoder.decode(11884));
         // A screen name, when present, must be 1 to 100 characters; an empty name or one of 101
         // characters logs its length and returns.
         if (screenName != null && (screenName.length() <= 0 || screenName.length() > 100)) {
            MeasurementLogger logger = ((MeasurementManager) tracker.manager).logger;
            MeasurementManager.requireStarted(logger);
            Integer length = screenName.length();
            logger.alertLog.logWithValue(length, StringDecoder.decode(11885));
            return;
         }
         screenClass = safeParams.getString(StringDecoder.decode(11886));
         // Same 1 to 100 character rule for the screen class, e.g. a 0-length class logs 0 and
         // returns.
         if (screenClass != null && (screenClass.length() <= 0 || screenClass.length() > 100)) {
            MeasurementLogger logger = ((MeasurementManager) tracker.manager).logger;
            MeasurementManager.requireStarted(logger);
            Integer length = screenClass.length();
            logger.alertLog.logWithValue(length, StringDecoder.decode(11887));
            return;
         }
         // A missing class is derived from the resumed activity's class, or a decoded default when
         // no activity is resumed.
         if (screenClass == null) {
            Activity activity = tracker.resumedActivity;
            screenClass = activity != null ? tracker.getScreenName(activity.getClass()) : StringDecoder.decode(11888);
         }
         ActivityRecord current = tracker.currentScreen;
         // screenChanged is consumed once; if the new screen repeats the current class and name,
         // the duplicate is logged and dropped.
         if (tracker.screenChanged && current != null) {
            tracker.screenChanged = false;
            boolean sameClass = BundleHelper.equalsNullSafe(current.screenName, screenClass);
            boolean sameName = BundleHelper.equalsNullSafe(current.sourceName, screenName);
            if (sameClass && sameName) {
               MeasurementLogger logger = ((MeasurementManager) tracker.manager).logger;
               MeasurementManager.requireStarted(logger);
               logger.alertLog.log(StringDecoder.decode(11889));
               return;
            }
         }
      }
      MeasurementLogger logger = ((MeasurementManager) tracker.manager).logger;
      MeasurementManager.requireStarted(logger);
      logger.userLog.logWithValues(screenName == null ? StringDecoder.decode(11890) : screenName,
            screenClass == null ? StringDecoder.decode(11891) : screenClass, StringDecoder.decode(11892));
      // The outgoing screen is the current one, or the earlier previous screen when none is
      // current.
      ActivityRecord previous = tracker.currentScreen == null ? tracker.previousScreen : tracker.currentScreen;
      ParamValidator validator = ((MeasurementManager) tracker.manager).helper;
      MeasurementManager.requirePresent(validator);
      // Each recorded screen gets a new id from the validator before the record is built.
      long screenId = validator.nextScreenId();
      // The new record becomes both the current and the pending screen, with the outgoing one kept
      // as previous.
      ActivityRecord record = new ActivityRecord(screenName, screenClass, screenId, true, timestamp);
      tracker.currentScreen = record;
      tracker.previousScreen = previous;
      tracker.pendingScreen = record;
      // Elapsed realtime is captured here, on the caller's thread, and passed with the records to
      // the task run in mode 2.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      TaskExecutor executor = ((MeasurementManager) tracker.manager).taskExecutor;
      MeasurementManager.requireStarted(executor);
      executor.submit(new TypedRunnable(tracker, safeParams, record, previous, elapsedRealtime, 2));
   }

   /**
    * Stamps the event with wall-clock time and passes it to logEventAt, which applies the defaults
    * for trusted, default-adding calls.
    */
   public final void logEvent(String origin, String name, Bundle params) {
      this.ensureStarted();
      this.logEventAt(System.currentTimeMillis(), params, origin, name);
   }

   /**
    * Main event pipeline. In order, it checks the enabled state and allowlist and runs a one-time
    * reflective load. It then handles special names, adds stored defaults and validates untrusted
    * names. Screen params come next, then optional forwarding to the bridge, the collection check
    * and sanitizing. Session bookkeeping and bundle conversion follow, and finally each bundle is
    * stored, a service request is queued and listeners are notified.
    */
   public final void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean addDefaults, boolean copyParams, boolean trustedSource, String callerId) {
      // An empty origin or null params throws before any state is touched.
      Preconditions.checkNotEmpty(origin);
      Preconditions.checkNotNull(params);
      this.ensureStarted();
      this.checkInitialized();
      // When measurement is disabled, the event only produces a log line at the end of the method.
      if (((MeasurementManager) this.manager).isEnabled()) {
         List allowedEvents = ((MeasurementManager) this.manager).getConsentStore().allowedEvents;
         // A null allowlist lets every event through; a non-null one drops any name it does not
         // contain.
         if (allowedEvents != null && !allowedEvents.contains(name)) {
            MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
            MeasurementManager.requireStarted(logger);
            logger.eventLog.logWithValues(name, origin, StringDecoder.decode(11893));
            return;
         }
         if (!this.initialized) {
            this.initialized = true;
            try {
               boolean defaultLoader = ((MeasurementManager) this.manager).usesDefaultClassLoader;
               String className = StringDecoder.decode(11894);
               // Uses plain Class.forName when the manager reports the default loader, else loads
               // and initializes through the context's class loader.
               Class loaded = !defaultLoader
                     ? Class.forName(className, true, ((MeasurementManager) this.manager).context.getClassLoader())
                     : Class.forName(className);
               try {
                  // A static method taking a Context is invoked on the loaded class; any exception
                  // it throws is logged, not rethrown, and a missing class is logged at info
                  // level.
                  loaded.getDeclaredMethod(StringDecoder.decode(11895), Context.class).invoke(null, ((MeasurementManager) this.manager).context);
               } catch (Exception e) {
                  MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
                  MeasurementManager.requireStarted(logger);
                  logger.failureLog.logWithValue(e, StringDecoder.decode(11896));
               }
            } catch (ClassNotFoundException e) {
               MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
               MeasurementManager.requireStarted(logger);
               logger.infoLog.log(StringDecoder.decode(11897));
            }
         }
         // For one decoded event name, a param value, when its key is present, is also written as
         // a user property through sendUserPropertyEvent.
         if (StringDecoder.decode(11898).equals(name)) {
            String key = StringDecoder.decode(11899);
            if (params.containsKey(key)) {
               String value = params.getString(key);
               long now = System.currentTimeMillis();
               this.sendUserPropertyEvent(now, value, StringDecoder.decode(11900), StringDecoder.decode(11901));
            }
         }
         // Stored defaults are applied to params unless the name is the first reserved name.
         if (addDefaults && !ParamValidator.RESERVED_NAMES[0].equals(name)) {
            ParamValidator validator = ((MeasurementManager) this.manager).helper;
            MeasurementManager.requirePresent(validator);
            SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
            MeasurementManager.requirePresent(prefs);
            validator.applyStoredValue(params, prefs.sessionValue.get());
         }
         DatabaseOwnerHolder errorCallback = this.eventLogger;
         // Untrusted names are validated unless they equal one decoded name. An empty name gives
         // 2, a reserved one 13, and one over 40 characters 2. A 41-character name is reported
         // with error 2, the name truncated to 40 and a length of 41.
         if (!trustedSource) {
            if (!StringDecoder.decode(11902).equals(name)) {
               ParamValidator validator = ((MeasurementManager) this.manager).helper;
               MeasurementManager.requirePresent(validator);
               String kind = StringDecoder.decode(11903);
               int error;
               if (validator.checkNonEmpty(kind, name)) {
                  if (!validator.checkNotReserved(kind, BundleHelper.EVENT_NAMES, BundleHelper.EVENT_NAME_EXCEPTIONS, name)) {
                     error = 13;
                  } else if (validator.checkMaxLength(40, kind, name)) {
                     error = 0;
                  } else {
                     error = 2;
                  }
               } else {
                  error = 2;
               }
               if (error != 0) {
                  MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
                  MeasurementManager.requireStarted(logger);
                  String formatted = ((MeasurementManager) this.manager).valueFormatter.formatEventName(name);
                  logger.warningLog.logWithValue(formatted, StringDecoder.decode(11904));
                  MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
                  String truncated = ParamValidator.truncate(name, 40, true);
                  // A null name is reported with length 0.
                  int length = name != null ? name.length() : 0;
                  MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
                  ParamValidator.reportError(errorCallback, null, error, StringDecoder.decode(11905), truncated, length);
                  return;
               }
            }
         }
         ScreenTracker tracker = ((MeasurementManager) this.manager).screenTracker;
         MeasurementManager.requireInitialized(tracker);
         ActivityRecord screen = tracker.getCurrentScreen(false);
         String screenKey = StringDecoder.decode(11906);
         // The current screen is flagged when the caller supplied no value for the screen key.
         if (screen != null && !params.containsKey(screenKey)) {
            screen.flagged = true;
         }
         // Screen params are added; the final flag lets them override caller values only for
         // untrusted calls that add defaults.
         ParamValidator.addScreenParams(screen, params, addDefaults && !trustedSource);
         boolean internalOrigin = StringDecoder.decode(11907).equals(origin);
         boolean internalName = ParamValidator.isInternalName(name);
         // Forwarding case: with defaults, a bridge and a non-internal name, events from a
         // non-internal origin go to the interceptor and the method returns without storing
         // locally. A RemoteException is logged through the service's manager when it has one.
         if (addDefaults && this.dynamiteBridge != null && !internalName) {
            if (!internalOrigin) {
               MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
               MeasurementManager.requireStarted(logger);
               String formattedName = ((MeasurementManager) this.manager).valueFormatter.formatEventName(name);
               String formattedParams = ((MeasurementManager) this.manager).valueFormatter.formatParams(params);
               logger.eventLog.logWithValues(formattedName, formattedParams, StringDecoder.decode(11908));
               Preconditions.checkNotNull(this.dynamiteBridge);
               EventInterceptorProxy bridge = this.dynamiteBridge;
               try {
                  ((com.google.android.gms.internal.measurement.x0_2) bridge.interceptor).D(timestamp, params, origin, name);
               } catch (RemoteException e) {
                  MeasurementManager service = ((AppMeasurementDynamiteService) bridge.service).a;
                  if (service != null) {
                     MeasurementLogger serviceLogger = service.logger;
                     MeasurementManager.requireStarted(serviceLogger);
                     serviceLogger.failureLog.logWithValue(e, StringDecoder.decode(11909));
                  }
               }
               return;
            }
            // This branch is reached only with an internal origin, and it keeps listener
            // notification below switched off.
            internalOrigin = true;
         }
         // With collection disabled, the event is dropped without a log line.
         if (((MeasurementManager) this.manager).isCollectionEnabled()) {
            ParamValidator validator = ((MeasurementManager) this.manager).helper;
            MeasurementManager.requirePresent(validator);
            // A second name check for every event, trusted or not; failures are reported with
            // callerId, which the earlier check passes as null.
            int error = validator.validateEventName(name);
            if (error != 0) {
               MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
               MeasurementManager.requireStarted(logger);
               String formatted = ((MeasurementManager) this.manager).valueFormatter.formatEventName(name);
               logger.warningLog.logWithValue(formatted, StringDecoder.decode(11910));
               MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
               String truncated = ParamValidator.truncate(name, 40, true);
               int length = name != null ? name.length() : 0;
               MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
               ParamValidator.reportError(errorCallback, callerId, error, StringDecoder.decode(11911), truncated, length);
               return;
            }
            // Four keys, including the origin and screen keys, are passed to sanitizeParams;
            // originKey is kept for stamping the origin onto each bundle later.
            String[] keys = new String[4];
            String originKey = keys[0] = StringDecoder.decode(11912);
            keys[1] = StringDecoder.decode(11913);
            keys[2] = screenKey;
            keys[3] = StringDecoder.decode(11914);
            List reservedKeys = Collections.unmodifiableList(Arrays.asList(keys));
            ParamValidator sanitizer = ((MeasurementManager) this.manager).helper;
            MeasurementManager.requirePresent(sanitizer);
            Bundle sanitized = sanitizer.sanitizeParams(name, params, reservedKeys, trustedSource);
            Preconditions.checkNotNull(sanitized);
            ScreenTracker currentTracker = ((MeasurementManager) this.manager).screenTracker;
            MeasurementManager.requireInitialized(currentTracker);
            ActivityRecord current = currentTracker.getCurrentScreen(false);
            String engagementName = StringDecoder.decode(11915);
            // Engagement events with a current screen get the time since the last interval added.
            // lastIntervalTime is reset either way. A last value of 1000 and now 4500 adds 3500,
            // while a gap of 0 adds nothing.
            if (current != null && engagementName.equals(name)) {
               MainHandlerComponent handler = ((MeasurementManager) this.manager).handlerComponent;
               MeasurementManager.requireInitialized(handler);
               SessionTimer timer = handler.sessionTimer;
               long elapsedRealtime = SystemClock.elapsedRealtime();
               long elapsed = elapsedRealtime - timer.lastIntervalTime;
               timer.lastIntervalTime = elapsedRealtime;
               if (elapsed > 0L) {
                  ParamValidator timeValidator = ((MeasurementManager) this.manager).helper;
                  MeasurementManager.requirePresent(timeValidator);
                  timeValidator.addElapsedTime(sanitized, elapsed);
               }
            }
            ((ca_2) ba_2.b.a.zza()).zza();
            // Behind a config flag, one named event from any origin but one excluded origin
            // updates the tracked value. A blank value becomes null, and others are trimmed. A
            // value equal to the stored one drops the whole event. For engagement events, a
            // non-empty stored value is copied into the params instead.
            if (((MeasurementManager) this.manager).config.parseBooleanFlag(null, ConfigRegistry.useServiceRefresh)) {
               boolean otherOrigin = StringDecoder.decode(11916).equals(origin);
               String valueKey = StringDecoder.decode(11917);
               if (!otherOrigin && StringDecoder.decode(11918).equals(name)) {
                  ParamValidator valueValidator = ((MeasurementManager) this.manager).helper;
                  MeasurementManager.requirePresent(valueValidator);
                  String value = sanitized.getString(valueKey);
                  if (StringUtils.isBlank(value)) {
                     value = null;
                  } else if (value != null) {
                     value = value.trim();
                  }
                  SessionPrefs prefs = ((MeasurementManager) valueValidator.manager).sessionPrefs;
                  MeasurementManager.requirePresent(prefs);
                  String stored = prefs.trackedValue.get();
                  // The reference comparison covers the case where both are null.
                  if (value == stored || (value != null && value.equals(stored))) {
                     MeasurementLogger logger = ((MeasurementManager) valueValidator.manager).logger;
                     MeasurementManager.requireStarted(logger);
                     logger.eventLog.log(StringDecoder.decode(11919));
                     return;
                  }
                  SessionPrefs storePrefs = ((MeasurementManager) valueValidator.manager).sessionPrefs;
                  MeasurementManager.requirePresent(storePrefs);
                  storePrefs.trackedValue.set(value);
               } else if (engagementName.equals(name)) {
                  ParamValidator valueValidator = ((MeasurementManager) this.manager).helper;
                  MeasurementManager.requirePresent(valueValidator);
                  SessionPrefs prefs = ((MeasurementManager) valueValidator.manager).sessionPrefs;
                  MeasurementManager.requirePresent(prefs);
                  String stored = prefs.trackedValue.get();
                  if (!TextUtils.isEmpty(stored)) {
                     sanitized.putString(valueKey, stored);
                  }
               }
            }
            // Only one bundle is added here; the loop below gives any bundle after the first a
            // different decoded name.
            ArrayList eventBundles = new ArrayList<>();
            eventBundles.add(sanitized);
            boolean handlerEnabled;
            // The config flag chooses whether the enabled state comes from the handler component
            // or from a stored prefs flag.
            if (((MeasurementManager) this.manager).config.parseBooleanFlag(null, ConfigRegistry.useDailyUploadCheck)) {
               MainHandlerComponent handler = ((MeasurementManager) this.manager).handlerComponent;
               MeasurementManager.requireInitialized(handler);
               handler.ensureStarted();
               handlerEnabled = handler.enabled;
            } else {
               SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
               MeasurementManager.requirePresent(prefs);
               handlerEnabled = prefs.pendingSessionFlag.get();
            }
            SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
            MeasurementManager.requirePresent(prefs);
            // When a session timeout is stored and the session has expired while enabled, three
            // user properties are cleared with null values and firstRunTime is reset to 0.
            if (prefs.lastSessionTimeout.get() > 0L) {
               SessionPrefs sessionPrefs = ((MeasurementManager) this.manager).sessionPrefs;
               MeasurementManager.requirePresent(sessionPrefs);
               if (sessionPrefs.isSessionExpired(timestamp) && handlerEnabled) {
                  MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
                  MeasurementManager.requireStarted(logger);
                  logger.userLog.log(StringDecoder.decode(11920));
                  this.sendUserPropertyEvent(System.currentTimeMillis(), null, StringDecoder.decode(11921), StringDecoder.decode(11922));
                  this.sendUserPropertyEvent(System.currentTimeMillis(), null, StringDecoder.decode(11923), StringDecoder.decode(11924));
                  this.sendUserPropertyEvent(System.currentTimeMillis(), null, StringDecoder.decode(11925), StringDecoder.decode(11926));
                  SessionPrefs resetPrefs = ((MeasurementManager) this.manager).sessionPrefs;
                  MeasurementManager.requirePresent(resetPrefs);
                  resetPrefs.firstRunTime.set(0L);
               }
            }
            // A long param equal to exactly 1 starts the session controller at this event's
            // timestamp; a missing key reads as 0 and does nothing.
            if (sanitized.getLong(StringDecoder.decode(11927), 0L) == 1L) {
               MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
               MeasurementManager.requireStarted(logger);
               logger.userLog.log(StringDecoder.decode(11928));
               MainHandlerComponent handler = ((MeasurementManager) this.manager).handlerComponent;
               MeasurementManager.requireInitialized(handler);
               handler.sessionController.start(true, timestamp);
            }
            // Convert nested bundles and bundle lists into parcelable arrays.
            ArrayList sortedKeys = new ArrayList<>(sanitized.keySet());
            // Keys are sorted so conversion runs in a fixed order; null keys are skipped.
            Collections.sort(sortedKeys);
            int size = sortedKeys.size();
            for (int index = 0; index < size; index++) {
               String key = (String) sortedKeys.get(index);
               if (key != null) {
                  MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
                  Object value = sanitized.get(key);
                  Bundle[] nested;
                  if (value instanceof Bundle) {
                     // A single Bundle becomes a one-element Bundle array under the same key.
                     nested = new Bundle[]{(Bundle) value};
                  } else if (value instanceof Parcelable[]) {
                     Parcelable[] parcelables = (Parcelable[]) value;
                     // Arrays.copyOf into Bundle[] throws ArrayStoreException if any element is
                     // not a Bundle.
                     nested = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                  } else if (!(value instanceof ArrayList)) {
                     nested = null;
                  } else {
                     ArrayList list = (ArrayList) value;
                     nested = (Bundle[]) list.toArray(new Bundle[list.size()]);
                  }
                  if (nested != null) {
                     sanitized.putParcelableArray(key, nested);
                  }
               }
            }
            for (int index = 0; index < eventBundles.size(); index++) {
               Bundle eventParams = (Bundle) eventBundles.get(index);
               // The first bundle keeps the caller's name; any later bundle gets a decoded name.
               String eventName = index != 0 ? StringDecoder.decode(11929) : name;
               // The origin is stamped before filtering, so filterParams sees it.
               eventParams.putString(originKey, origin);
               if (copyParams) {
                  ParamValidator filter = ((MeasurementManager) this.manager).helper;
                  MeasurementManager.requirePresent(filter);
                  // When copyParams is set, the bundle is replaced by whatever filterParams
                  // returns, and that bundle is what gets stored and sent to listeners.
                  eventParams = filter.filterParams(eventParams);
               }
               zzau event = new zzau(eventName, new zzas(eventParams), origin, timestamp);
               RemoteServiceClient client = ((MeasurementManager) this.manager).getServiceClient();
               client.ensureStarted();
               client.checkInitialized();
               DatabaseStore store = ((MeasurementManager) client.manager).getDatabaseStore();
               // The event is marshalled into a Parcel, and the Parcel is recycled once its bytes
               // are taken.
               Parcel parcel = Parcel.obtain();
               ParcelWriter.write(event, parcel, 0);
               byte[] bytes = parcel.marshall();
               parcel.recycle();
               boolean stored;
               // Records over 131072 bytes are not stored but still queued with stored=false; a
               // 131073-byte record is logged and skipped, while 131072 bytes is stored with type
               // 0.
               if (bytes.length > 131072) {
                  MeasurementLogger logger = ((MeasurementManager) store.manager).logger;
                  MeasurementManager.requireStarted(logger);
                  logger.traceLog.log(StringDecoder.decode(11930));
                  stored = false;
               } else {
                  stored = store.storeRecord(bytes, 0);
               }
               zzq request = client.buildRequestInfo(true);
               // The service task carries the stored flag and callerId so it knows whether the
               // local write succeeded.
               client.runOrQueue(new ReceiverTask(client, request, stored, event, callerId));
               // Each listener gets its own copy of the params, but only for events whose origin
               // is not internal.
               if (!internalOrigin) {
                  for (InternalEventListener listener : (CopyOnWriteArraySet<InternalEventListener>) this.eventListeners) {
                     listener.onEvent(timestamp, new Bundle(eventParams), origin, name);
                  }
               }
            }
            ScreenTracker lastTracker = ((MeasurementManager) this.manager).screenTracker;
            MeasurementManager.requireInitialized(lastTracker);
            // After storing, an engagement event with a current screen makes the session timer
            // send a recorded event at the current elapsed time.
            if (lastTracker.getCurrentScreen(false) != null && engagementName.equals(name)) {
               MainHandlerComponent handler = ((MeasurementManager) this.manager).handlerComponent;
               MeasurementManager.requireInitialized(handler);
               long elapsedRealtime = SystemClock.elapsedRealtime();
               handler.sessionTimer.sendRecordedEvent(true, true, elapsedRealtime);
            }
         }
         return;
      }
      // Disabled path: the event is only logged.
      MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
      MeasurementManager.requireStarted(logger);
      logger.eventLog.log(StringDecoder.decode(11931));
   }

   /**
    * Clears the local session state. It cancels the idle task and zeroes the timer and, behind
    * flags, resets the consent store and the stored timeout. It stores the timestamp in
    * counterValue and clears the tracked, pending and session values. It can optionally wipe
    * database entries and notify the service. Finally it sets measurementEnabled from the enabled
    * state read before these changes.
    */
   public final void resetData(boolean clearService, long timestamp) {
      this.ensureStarted();
      this.checkInitialized();
      MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
      MeasurementManager.requireStarted(logger);
      logger.eventLog.log(StringDecoder.decode(11932));
      MainHandlerComponent handler = ((MeasurementManager) this.manager).handlerComponent;
      MeasurementManager.requireInitialized(handler);
      handler.ensureStarted();
      SessionTimer timer = handler.sessionTimer;
      // Cancels the idle task and zeroes both timer fields, so the next interval in
      // logEventInternal is measured from 0.
      timer.idleTask.cancel();
      timer.lastEventTime = 0L;
      timer.lastIntervalTime = 0L;
      fc_2.b();
      if (((MeasurementManager) this.manager).config.parseBooleanFlag(null, ConfigRegistry.resetOnDataReset)) {
         ((MeasurementManager) this.manager).getConsentStore().reset();
      }
      // The enabled state is read before the prefs change and drives both setOptedIn and
      // measurementEnabled at the end.
      boolean enabled = ((MeasurementManager) this.manager).isEnabled();
      SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
      MeasurementManager.requirePresent(prefs);
      prefs.counterValue.set(timestamp);
      SessionPrefs currentPrefs = ((MeasurementManager) prefs.manager).sessionPrefs;
      MeasurementManager.requirePresent(currentPrefs);
      // The tracked value is cleared only when it is currently non-empty.
      if (!TextUtils.isEmpty(currentPrefs.trackedValue.get())) {
         prefs.trackedValue.set(null);
      }
      ra_2 flags = ra_2.b;
      ((sa_2) flags.a.zza()).zza();
      ManifestConfig config = ((MeasurementManager) prefs.manager).config;
      ConfigKey resetFlag = ConfigRegistry.resetConsentOnReset;
      if (config.parseBooleanFlag(null, resetFlag)) {
         // The stored session timeout is reset only when the config flag is set; firstRunTime on
         // the next line is reset always.
         prefs.lastSessionTimeout.set(0L);
      }
      prefs.firstRunTime.set(0L);
      // Unless the config reports the flag disabled by default, the opted-in state is stored as
      // the negation of enabled.
      if (!((MeasurementManager) prefs.manager).config.isFlagDisabledByDefault()) {
         prefs.setOptedIn(!enabled);
      }
      prefs.pendingValue.set(null);
      prefs.pendingCount.set(0L);
      prefs.sessionValue.set(null);
      // With clearService, the request info is built before the database entries are cleared, and
      // then a task with code 0 is queued.
      if (clearService) {
         RemoteServiceClient client = ((MeasurementManager) this.manager).getServiceClient();
         client.ensureStarted();
         client.checkInitialized();
         zzq request = client.buildRequestInfo(false);
         ((MeasurementManager) client.manager).getDatabaseStore().clearEntries();
         client.runOrQueue(new ServiceRequestTask(client, request, 0));
      }
      ((sa_2) flags.a.zza()).zza();
      // The same config flag also cancels the session controller.
      if (((MeasurementManager) this.manager).config.parseBooleanFlag(null, resetFlag)) {
         MainHandlerComponent resetHandler = ((MeasurementManager) this.manager).handlerComponent;
         MeasurementManager.requireInitialized(resetHandler);
         resetHandler.sessionController.cancel();
      }
      // For example, when measurement was enabled this becomes false, so initializeAnalytics skips
      // the app-start path.
      this.measurementEnabled = !enabled;
   }

   /**
    * Validates a bundle that holds a named property value, a condition and two durations, then
    * submits it to the executor as a BundleRunnable. Each failure along the way is logged and
    * stops the call. The bundle is copied first, so the caller's bundle is left unchanged.
    */
   public final void setDefaultParameters(Bundle properties, long timestamp) {
      Preconditions.checkNotNull(properties);
      Bundle copy = new Bundle(properties);
      String removedKey = StringDecoder.decode(11933);
      // A non-empty value under this key is logged as a failure; the key is then removed whether
      // or not it was set.
      if (!TextUtils.isEmpty(copy.getString(removedKey))) {
         MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(logger);
         logger.failureLog.log(StringDecoder.decode(11934));
      }
      copy.remove(removedKey);
      BundleHelper.getTypedBundleValue(copy, removedKey, String.class, null);
      String requiredKey = StringDecoder.decode(11935);
      BundleHelper.getTypedBundleValue(copy, requiredKey, String.class, null);
      String nameKey = StringDecoder.decode(11936);
      BundleHelper.getTypedBundleValue(copy, nameKey, String.class, null);
      String valueKey = StringDecoder.decode(11937);
      BundleHelper.getTypedBundleValue(copy, valueKey, Object.class, null);
      String conditionKey = StringDecoder.decode(11938);
      BundleHelper.getTypedBundleValue(copy, conditionKey, String.class, null);
      Long zero = 0L;
      String firstDurationKey = StringDecoder.decode(11939);
      BundleHelper.getTypedBundleValue(copy, firstDurationKey, Long.class, zero);
      BundleHelper.getTypedBundleValue(copy, StringDecoder.decode(11940), String.class, null);
      BundleHelper.getTypedBundleValue(copy, StringDecoder.decode(11941), Bundle.class, null);
      BundleHelper.getTypedBundleValue(copy, StringDecoder.decode(11942), String.class, null);
      BundleHelper.getTypedBundleValue(copy, StringDecoder.decode(11943), Bundle.class, null);
      String secondDurationKey = StringDecoder.decode(11944);
      BundleHelper.getTypedBundleValue(copy, secondDurationKey, Long.class, zero);
      BundleHelper.getTypedBundleValue(copy, StringDecoder.decode(11945), String.class, null);
      BundleHelper.getTypedBundleValue(copy, StringDecoder.decode(11946), Bundle.class, null);
      // A missing name or required string, or a null value, throws here before validation.
      Preconditions.checkNotEmpty(copy.getString(nameKey));
      Preconditions.checkNotEmpty(copy.getString(requiredKey));
      Preconditions.checkNotNull(copy.get(valueKey));
      // The timestamp is written into the copied bundle that goes to the executor.
      copy.putLong(StringDecoder.decode(11947), timestamp);
      String name = copy.getString(nameKey);
      Object value = copy.get(valueKey);
      ParamValidator validator = ((MeasurementManager) this.manager).helper;
      MeasurementManager.requirePresent(validator);
      // Validation runs in three steps: the name, then the value, then normalization. A non-zero
      // error or a null normalized value logs the formatted name and returns.
      if (validator.validateUserPropertyName(name) == 0) {
         ParamValidator valueValidator = ((MeasurementManager) this.manager).helper;
         MeasurementManager.requirePresent(valueValidator);
         if (valueValidator.validateUserPropertyValue(value, name) == 0) {
            ParamValidator normalizer = ((MeasurementManager) this.manager).helper;
            MeasurementManager.requirePresent(normalizer);
            Object normalized = normalizer.normalizeValue(value, name);
            if (normalized == null) {
               MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
               MeasurementManager.requireStarted(logger);
               String formatted = ((MeasurementManager) this.manager).valueFormatter.formatUserPropertyName(name);
               logger.stateLog.logWithValues(formatted, value, StringDecoder.decode(11948));
               return;
            }
            // The normalized value is written back into the bundle before the durations are
            // checked.
            BundleHelper.putBundleValue(copy, normalized);
            long firstDuration = copy.getLong(firstDurationKey);
            if (!TextUtils.isEmpty(copy.getString(conditionKey))) {
               // The first duration is checked only when the condition string is non-empty, and
               // must be 1 to 15552000000 ms (180 × 86400000), e.g. 0 or 15552000001 is rejected.
               if (firstDuration > 15552000000L || firstDuration < 1L) {
                  MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
                  MeasurementManager.requireStarted(logger);
                  String formatted = ((MeasurementManager) this.manager).valueFormatter.formatUserPropertyName(name);
                  Long boxedDuration = firstDuration;
                  logger.stateLog.logWithValues(formatted, boxedDuration, StringDecoder.decode(11949));
                  return;
               }
            }
            long secondDuration = copy.getLong(secondDurationKey);
            // The second duration is always checked against the same range; a missing key reads as
            // 0 and is rejected.
            if (secondDuration <= 15552000000L && secondDuration >= 1L) {
               TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
               MeasurementManager.requireStarted(executor);
               executor.submit(new BundleRunnable(this, copy, 1));
               return;
            }
            MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
            MeasurementManager.requireStarted(logger);
            String formatted = ((MeasurementManager) this.manager).valueFormatter.formatUserPropertyName(name);
            Long boxedDuration = secondDuration;
            logger.stateLog.logWithValues(formatted, boxedDuration, StringDecoder.decode(11950));
            return;
         }
         MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(logger);
         String formatted = ((MeasurementManager) this.manager).valueFormatter.formatUserPropertyName(name);
         logger.stateLog.logWithValues(formatted, value, StringDecoder.decode(11951));
         return;
      }
      MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
      MeasurementManager.requireStarted(logger);
      String formatted = ((MeasurementManager) this.manager).valueFormatter.formatUserPropertyName(name);
      logger.stateLog.logWithValue(formatted, StringDecoder.decode(11952));
   }

   /**
    * Accepts a consent change if its priority value does not exceed the current one. It merges the
    * change with the current settings and queues a task that applies them. Revocations and
    * priorities 30 and -10 go to the front of the executor's queue.
    */
   public final void setConsentState(ConsentSettings settings, long timestamp) {
      ConsentSettings merged = settings;
      this.checkInitialized();
      int priority = settings.percent;
      // Unless the priority is -10, settings naming neither analytics nor ad storage are logged
      // and ignored.
      if (priority != -10 && settings.consents.get(ConsentType.AD_STORAGE) == null
            && settings.consents.get(ConsentType.ANALYTICS_STORAGE) == null) {
         MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(logger);
         logger.alertLog.log(StringDecoder.decode(11953));
         return;
      }
      ConsentSettings previous;
      boolean applied;
      boolean revoked;
      boolean analyticsGranted;
      synchronized (this.consentLock) {
         previous = this.consentSettings;
         applied = false;
         // A lower or equal priority value wins: with a current value of 20, a new 10 or 20 is
         // applied and a new 30 is logged and dropped.
         if (priority <= previous.percent) {
            // Revocation is checked against the previous settings for every type the new settings
            // name.
            revoked = settings.revokesAny(previous, (ConsentType[]) settings.consents.keySet().toArray(new ConsentType[0]));
            ConsentType analytics = ConsentType.ANALYTICS_STORAGE;
            boolean newlyGranted = false;
            // analyticsGranted is true only when analytics storage goes from not granted to
            // granted.
            if (settings.isGranted(analytics) && !this.consentSettings.isGranted(analytics)) {
               newlyGranted = true;
            }
            // The merge combines the new settings with the current ones, and the result replaces
            // consentSettings while still under the lock.
            merged = settings.merge(this.consentSettings);
            this.consentSettings = merged;
            analyticsGranted = newlyGranted;
            applied = true;
         } else {
            revoked = false;
            analyticsGranted = false;
         }
      }
      if (!applied) {
         MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(logger);
         logger.infoLog.logWithValue(merged, StringDecoder.decode(11954));
         return;
      }
      // The sequence number is taken after the lock is released, and only for applied changes.
      long sequence = this.sequenceCounter.getAndIncrement();
      // On revocation, the cached app instance id is cleared and the apply task goes to the front
      // of the queue.
      if (revoked) {
         this.appInstanceIdRef.set(null);
         TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
         MeasurementManager.requireStarted(executor);
         executor.submitFirst(new ConsentApplyTask(this, merged, timestamp, sequence, analyticsGranted, previous));
         return;
      }
      ConsentApplyRunnable task = new ConsentApplyRunnable(this, merged, sequence, analyticsGranted, previous);
      // Priorities 30 and -10 are queued at the front; every other priority is appended.
      if (priority != 30 && priority != -10) {
         TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
         MeasurementManager.requireStarted(executor);
         executor.submit(task);
         return;
      }
      TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
      MeasurementManager.requireStarted(executor);
      executor.submitFirst(task);
   }

   /**
    * Logs the first consent value that is not one of the two accepted strings, then builds
    * settings from the whole bundle and applies them through setConsentState.
    */
   public final void setConsentFromBundle(Bundle bundle, int priority, long timestamp) {
      this.checkInitialized();
      ConsentSettings defaults = ConsentSettings.DEFAULT;
      ConsentType[] types = ConsentType.values();
      int length = types.length;
      int index = 0;
      Object invalidValue;
      // Finds the first consent value that is neither of the two accepted strings.
      while (true) {
         invalidValue = null;
         if (index >= length) {
            break;
         }
         ConsentType type = types[index];
         if (bundle.containsKey(type.value)) {
            String value = bundle.getString(type.value);
            if (value != null) {
               if (value.equals(StringDecoder.decode(11955))) {
                  invalidValue = Boolean.TRUE;
               } else if (value.equals(StringDecoder.decode(11956))) {
                  invalidValue = Boolean.FALSE;
               }
               // A string matching neither accepted value ends the scan; missing keys and null
               // values are skipped.
               if (invalidValue == null) {
                  invalidValue = value;
                  break;
               }
            }
         }
         index++;
      }
      if (invalidValue != null) {
         MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(logger);
         logger.alertLog.logWithValue(invalidValue, StringDecoder.decode(11957));
         MeasurementLogger secondLogger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(secondLogger);
         secondLogger.alertLog.log(StringDecoder.decode(11958));
      }
      // Settings are built and applied even when an invalid value was logged.
      this.setConsentState(ConsentSettings.fromBundle(priority, bundle), timestamp);
   }

   /**
    * Works out whether collection should be on from the consent state, and updates the manager's
    * collection flag and the enabled setting only when that result changes.
    */
   public final void updateConsentFromState(ConsentSettings settings) {
      this.ensureStarted();
      boolean collect;
      // Collection is on when both analytics and ad storage are granted, or when the service meets
      // the minimum version.
      if (settings.isGranted(ConsentType.ANALYTICS_STORAGE) && settings.isGranted(ConsentType.AD_STORAGE)
            || ((MeasurementManager) this.manager).getServiceClient().meetsMinServiceVersion()) {
         collect = true;
      } else {
         collect = false;
      }
      MeasurementManager measurement = (MeasurementManager) this.manager;
      TaskExecutor executor = measurement.taskExecutor;
      MeasurementManager.requireStarted(executor);
      executor.ensureStarted();
      if (collect != measurement.collectionEnabled) {
         MeasurementManager current = (MeasurementManager) this.manager;
         TaskExecutor currentExecutor = current.taskExecutor;
         MeasurementManager.requireStarted(currentExecutor);
         currentExecutor.ensureStarted();
         current.collectionEnabled = collect;
         SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
         MeasurementManager.requirePresent(prefs);
         prefs.ensureStarted();
         SharedPreferences preferences = prefs.getPreferences();
         String key = StringDecoder.decode(11959);
         Boolean stored;
         // The stored boolean is null when its key is absent, and otherwise read with a default of
         // true.
         if (preferences.contains(key)) {
            stored = prefs.getPreferences().getBoolean(key, true);
         } else {
            stored = null;
         }
         // Disabling always applies; enabling applies only when no preference is stored or the
         // stored one is true. With collect true and a stored false, nothing changes.
         if (!collect || stored == null || stored) {
            this.setMeasurementEnabled(collect, false);
         }
      }
   }

   /**
    * Validates a user-property name and value and submits a set or removal task. Failures are
    * reported through eventLogger with an error code, the name truncated to 24 characters and a
    * length.
    */
   public final void setUserPropertyInternal(String origin, String name, Object value, boolean fromApp, long timestamp) {
      MeasurementManager measurement = (MeasurementManager) this.manager;
      int length = 0;
      int error;
      // App callers use validateUserPropertyName. Other callers get these checks instead: an empty
      // name gives 6, a reserved one 15, and one over 24 characters 6. A 25-character name gives
      // 6, truncated to 24, with length 25.
      if (fromApp) {
         ParamValidator validator = measurement.helper;
         MeasurementManager.requirePresent(validator);
         error = validator.validateUserPropertyName(name);
      } else {
         ParamValidator validator = measurement.helper;
         MeasurementManager.requirePresent(validator);
         String kind = StringDecoder.decode(11960);
         if (validator.checkNonEmpty(kind, name)) {
            if (!validator.checkNotReserved(kind, BundleHelper.USER_PROPERTY_NAMES, null, name)) {
               error = 15;
            } else if (validator.checkMaxLength(24, kind, name)) {
               error = 0;
            } else {
               error = 6;
            }
         } else {
            error = 6;
         }
      }
      DatabaseOwnerHolder errorCallback = this.eventLogger;
      String errorKey;
      String truncated;
      if (error != 0) {
         MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
         truncated = ParamValidator.truncate(name, 24, true);
         if (name != null) {
            length = name.length();
         }
         MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
         errorKey = StringDecoder.decode(11961);
      } else {
         String propertyOrigin;
         if (origin == null) {
            propertyOrigin = StringDecoder.decode(11962);
         } else {
            propertyOrigin = origin;
         }
         // A null value submits a removal task without value validation.
         if (value == null) {
            TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
            MeasurementManager.requireStarted(executor);
            executor.submit(new TypedRunnable(this, propertyOrigin, name, null, timestamp, 1));
            return;
         }
         ParamValidator validator = ((MeasurementManager) this.manager).helper;
         MeasurementManager.requirePresent(validator);
         error = validator.validateUserPropertyValue(value, name);
         if (error == 0) {
            ParamValidator normalizer = ((MeasurementManager) this.manager).helper;
            MeasurementManager.requirePresent(normalizer);
            Object normalized = normalizer.normalizeValue(value, name);
            // A value that normalizes to null is dropped without a report.
            if (normalized != null) {
               TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
               MeasurementManager.requireStarted(executor);
               executor.submit(new TypedRunnable(this, propertyOrigin, name, normalized, timestamp, 1));
            }
            return;
         }
         MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
         truncated = ParamValidator.truncate(name, 24, true);
         // On a value error, the reported length is the value's length only for text values;
         // otherwise it stays 0.
         if (value instanceof String || value instanceof CharSequence) {
            length = value.toString().length();
         }
         MeasurementManager.requirePresent(((MeasurementManager) this.manager).helper);
         errorKey = StringDecoder.decode(11963);
      }
      ParamValidator.reportError(errorCallback, null, error, errorKey, truncated, length);
   }

   /**
    * Writes one user property straight to the database and queues an upload. For one decoded name,
    * a string value is turned into 1 or 0, recorded in idFlag, and stored under a different
    * decoded name.
    */
   public final void sendUserPropertyEvent(long timestamp, Object value, String origin, String name) {
      Preconditions.checkNotEmpty(origin);
      Preconditions.checkNotEmpty(name);
      this.ensureStarted();
      this.checkInitialized();
      if (StringDecoder.decode(11964).equals(name)) {
         String text;
         // A non-empty string is compared in lowercase with a decoded value: a match gives 1L,
         // anything else 0L, and idFlag records which.
         if (value instanceof String && !TextUtils.isEmpty(text = (String) value)) {
            String lower = text.toLowerCase(Locale.ENGLISH);
            String matchValue = StringDecoder.decode(11965);
            Long flag = matchValue.equals(lower) ? 1L : 0L;
            value = flag;
            SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
            MeasurementManager.requirePresent(prefs);
            String stored = flag.longValue() == 1L ? StringDecoder.decode(11966) : matchValue;
            prefs.idFlag.set(stored);
            name = StringDecoder.decode(11968);
         } else if (value == null) {
            SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
            MeasurementManager.requirePresent(prefs);
            prefs.idFlag.set(StringDecoder.decode(11967));
            name = StringDecoder.decode(11968);
         }
      }
      // When measurement is disabled, the property is logged and dropped; with collection
      // disabled, it is dropped silently.
      if (!((MeasurementManager) this.manager).isEnabled()) {
         MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(logger);
         logger.userLog.log(StringDecoder.decode(11969));
         return;
      }
      if (!((MeasurementManager) this.manager).isCollectionEnabled()) {
         return;
      }
      zzlk property = new zzlk(timestamp, value, name, origin);
      RemoteServiceClient client = ((MeasurementManager) this.manager).getServiceClient();
      client.ensureStarted();
      client.checkInitialized();
      DatabaseStore store = ((MeasurementManager) client.manager).getDatabaseStore();
      Parcel parcel = Parcel.obtain();
      UserAttributeCreator.writeUserAttribute(property, parcel);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      boolean stored;
      // Same 131072-byte limit as events: larger records are logged, not stored, and still queued
      // with stored=false; stored records use type 1.
      if (bytes.length > 131072) {
         MeasurementLogger logger = ((MeasurementManager) store.manager).logger;
         MeasurementManager.requireStarted(logger);
         logger.traceLog.log(StringDecoder.decode(11970));
         stored = false;
      } else {
         stored = store.storeRecord(bytes, 1);
      }
      zzq request = client.buildRequestInfo(true);
      client.runOrQueue(new UploadTask(client, request, stored, property));
   }

   /**
    * Stores the enabled setting, which may be null, and optionally persists it to shared
    * preferences, then may run initializeAnalytics.
    */
   public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
      this.ensureStarted();
      this.checkInitialized();
      MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
      MeasurementManager.requireStarted(logger);
      logger.eventLog.logWithValue(enabled, StringDecoder.decode(11971));
      SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
      MeasurementManager.requirePresent(prefs);
      prefs.setStoredBoolean(enabled);
      if (persist) {
         SessionPrefs persistPrefs = ((MeasurementManager) this.manager).sessionPrefs;
         MeasurementManager.requirePresent(persistPrefs);
         persistPrefs.ensureStarted();
         SharedPreferences.Editor editor = persistPrefs.getPreferences().edit();
         String key = StringDecoder.decode(11972);
         // A null value removes the persisted key rather than writing false.
         if (enabled != null) {
            editor.putBoolean(key, enabled);
         } else {
            editor.remove(key);
         }
         editor.apply();
      }
      MeasurementManager measurement = (MeasurementManager) this.manager;
      TaskExecutor executor = measurement.taskExecutor;
      MeasurementManager.requireStarted(executor);
      executor.ensureStarted();
      // Returns early when collection is off and the value is null or true; with collection off
      // and false, initializeAnalytics still runs.
      if (!measurement.collectionEnabled && (enabled == null || enabled)) {
         return;
      }
      this.initializeAnalytics();
   }

   /**
    * Replays the stored idFlag as a user property, then either takes the app-start path or queues
    * a callback task with code 1.
    */
   public final void initializeAnalytics() {
      this.ensureStarted();
      SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
      MeasurementManager.requirePresent(prefs);
      String stored = prefs.idFlag.get();
      // One decoded marker is replayed as a null value, and any other stored string as 1L or 0L.
      if (stored != null) {
         if (StringDecoder.decode(11973).equals(stored)) {
            this.sendUserPropertyEvent(System.currentTimeMillis(), null, StringDecoder.decode(11974), StringDecoder.decode(11975));
         } else {
            Long flag = StringDecoder.decode(11976).equals(stored) ? 1L : 0L;
            this.sendUserPropertyEvent(System.currentTimeMillis(), flag, StringDecoder.decode(11977), StringDecoder.decode(11978));
         }
      }
      // The app-start path needs measurement enabled and measurementEnabled still true; afterwards
      // a b0_2 task in mode 3 is submitted.
      if (((MeasurementManager) this.manager).isEnabled() && this.measurementEnabled) {
         MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
         MeasurementManager.requireStarted(logger);
         logger.eventLog.log(StringDecoder.decode(11979));
         this.handleAppStart();
         ((sa_2) ra_2.b.a.zza()).zza();
         // Behind a config flag, the session controller is cancelled before that task is
         // submitted.
         if (((MeasurementManager) this.manager).config.parseBooleanFlag(null, ConfigRegistry.resetConsentOnReset)) {
            MainHandlerComponent handler = ((MeasurementManager) this.manager).handlerComponent;
            MeasurementManager.requireInitialized(handler);
            handler.sessionController.cancel();
         }
         TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
         MeasurementManager.requireStarted(executor);
         executor.submit(new b0_2(this, 3));
         return;
      }
      MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
      MeasurementManager.requireStarted(logger);
      logger.eventLog.log(StringDecoder.decode(11980));
      RemoteServiceClient client = ((MeasurementManager) this.manager).getServiceClient();
      client.ensureStarted();
      client.checkInitialized();
      zzq request = client.buildRequestInfo(true);
      client.runOrQueue(new ServiceCallbackTask(client, request, 1));
   }

   /**
    * Runs only while collection is enabled. It optionally dispatches a task, stores an empty
    * type-3 record and queues a callback task with code 0. It then clears measurementEnabled and
    * compares the stored OS release with the current one.
    */
   public final void handleAppStart() {
      this.ensureStarted();
      this.checkInitialized();
      if (((MeasurementManager) this.manager).isCollectionEnabled()) {
         if (((MeasurementManager) this.manager).config.parseBooleanFlag(null, ConfigRegistry.splitUploadFlag)) {
            ManifestConfig config = ((MeasurementManager) this.manager).config;
            Boolean flag = config.getBooleanMetadata(StringDecoder.decode(11981));
            // The dispatch task is submitted only when the config flag is set and the manifest
            // metadata is present and true.
            if (flag != null && flag) {
               MeasurementLogger logger = ((MeasurementManager) this.manager).logger;
               MeasurementManager.requireStarted(logger);
               logger.eventLog.log(StringDecoder.decode(11982));
               TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
               MeasurementManager.requireStarted(executor);
               executor.submit(new DispatchRunnable(this, 2));
            }
         }
         RemoteServiceClient client = ((MeasurementManager) this.manager).getServiceClient();
         client.ensureStarted();
         client.checkInitialized();
         zzq request = client.buildRequestInfo(true);
         ((MeasurementManager) client.manager).getDatabaseStore().storeRecord(new byte[0], 3);
         client.runOrQueue(new ServiceCallbackTask(client, request, 0));
         // Clearing the flag keeps initializeAnalytics from repeating the app-start path.
         this.measurementEnabled = false;
         SessionPrefs prefs = ((MeasurementManager) this.manager).sessionPrefs;
         MeasurementManager.requirePresent(prefs);
         prefs.ensureStarted();
         SharedPreferences preferences = prefs.getPreferences();
         String key = StringDecoder.decode(11983);
         String previousRelease = preferences.getString(key, null);
         ((MeasurementManager) prefs.manager).getDeviceInfo().ensureInitialized();
         String release = Build.VERSION.RELEASE;
         // Remember the current OS release and report a change from the stored one.
         if (!TextUtils.isEmpty(release) && !release.equals(previousRelease)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString(key, release);
            editor.apply();
         }
         // An event is logged only when a previous release was stored and differs. On first run
         // the previous value is null, so the release is stored and no event is logged.
         if (!TextUtils.isEmpty(previousRelease)) {
            ((MeasurementManager) this.manager).getDeviceInfo().ensureInitialized();
            if (!previousRelease.equals(release)) {
               Bundle bundle = new Bundle();
               bundle.putString(StringDecoder.decode(11984), previousRelease);
               this.logEvent(StringDecoder.decode(11985), StringDecoder.decode(11986), bundle);
            }
         }
      }
   }

   /**
    * Builds a bundle with the name and the current time, and adds the extra name and extras only
    * when extraName is non-null. The bundle is submitted as a ServiceRunnable in mode 4.
    */
   public final void logInternalEvent(String name, String extraName, Bundle extras) {
      long now = System.currentTimeMillis();
      Preconditions.checkNotEmpty(name);
      Bundle bundle = new Bundle();
      bundle.putString(StringDecoder.decode(11987), name);
      bundle.putLong(StringDecoder.decode(11988), now);
      if (extraName != null) {
         bundle.putString(StringDecoder.decode(11989), extraName);
         bundle.putBundle(StringDecoder.decode(11990), extras);
      }
      TaskExecutor executor = ((MeasurementManager) this.manager).taskExecutor;
      MeasurementManager.requireStarted(executor);
      executor.submit(new ServiceRunnable(4, this, bundle));
   }

   /**
    * Only an Application context can unregister lifecycle callbacks, and a null callbacks field
    * skips the call.
    */
   public final void unregisterCallbacks() {
      if (((MeasurementManager) this.manager).context.getApplicationContext() instanceof Application && this.callbacks != null) {
         ((Application) ((MeasurementManager) this.manager).context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this.callbacks);
      }
   }

   // Resets the consent store when analytics or ad storage was newly granted or revoked.
   public static void resetIfConsentGranted(AppMeasurementEvents events, ConsentSettings current, ConsentSettings previous) {
      ConsentType[] types = {ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE};
      int index = 0;
      boolean newlyGranted;
      // The loop stops at the first type newly granted. For example, analytics not granted before
      // and granted now gives true, and the consent store is reset.
      while (true) {
         if (index >= 2) {
            newlyGranted = false;
            break;
         }
         ConsentType type = types[index];
         if (!previous.isGranted(type) && current.isGranted(type)) {
            newlyGranted = true;
            break;
         }
         index++;
      }
      // A revocation of either type also resets the store; with neither change, the method returns
      // without touching it.
      boolean revoked = current.revokesAny(previous, ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE);
      if (!newlyGranted && !revoked) {
         return;
      }
      ((MeasurementManager) events.manager).getConsentStore().reset();
   }

   /**
    * Forwards with defaults added, a trusted source and no caller id. copyParams follows the same
    * rule as setUserProperty, false only when a bridge exists and the name is not internal.
    */
   public final void logEventAt(long timestamp, Bundle params, String origin, String name) {
      this.ensureStarted();
      this.logEventInternal(origin, name, timestamp, params, true, this.dynamiteBridge == null || ParamValidator.isInternalName(name), true, null);
   }

   /**
    * Returns null until an id is set, and again after a consent revocation clears it.
    */
   public final String getAppInstanceId() {
      return (String) this.appInstanceIdRef.get();
   }

   /**
    * Always reports false.
    */
   @Override
   public final boolean canComplete() {
      return false;
   }
}
