/*
 * Holds the process-wide singleton that builds and wires the measurement components and decides
 * whether collection may run. getInstance builds the instance once under double-checked locking;
 * later calls only update measurementEnabledFlag from the remote config bundle. The constructor
 * copies snapshot values, sets up a shared static store, creates the components in a fixed order,
 * and registers ActivityLifecycleTracker on the Application. It ends by posting a TaskRunnable to
 * the executor. isMeasurementEnabled and getConsentStatus call the executor's checkThread, and the
 * first also throws unless initialized is true. The require helpers throw IllegalStateException
 * for missing or unprepared components.
 */
package app.measurement;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import app.messaging.ipc.TaskRunnable;
import strings.StringDecoder;
import app.util2.Clock;
import app.util2.EncodingUtils;
import app.util3.MiscUtils;
import app.wrappers.ContextWrappers;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.zzcl;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementManager implements AppComponents {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile MeasurementManager instance;
    public final String packageName;
    public final String appVersion;
    public final MiscUtils miscUtils;
    public final Context context;
    public final String gmpAppId;
    public final long creationTime;
    public final ManifestConfig config;
    public final SessionPrefs sessionPrefs;
    public final Logger2 logger;
    public final ParamValidator paramValidator;
    public final LogFormatter formatter;
    public final EncodingUtils encodingUtils;
    public final TaskExecutor taskExecutor;
    public final SessionTracker sessionTracker;
    public final ScreenTracker screenTracker;
    public final AppMeasurementEvents events;
    public final MainHandlerComponent mainHandlerComponent;
    public final InertSubsystem inertSubsystem;
    public final boolean measurementEnabled;
    public final String consentSetting;
    public volatile boolean defaultConsent;
    /**
     * These Boolean flags use null for unset, and getConsentStatus consults each one only when it
     * is non-null.
     */
    public Boolean remoteFlag;
    public Boolean remoteFlagAlt;
    public volatile Boolean measurementEnabledFlag;
    /**
     * Cached result of isMeasurementEnabled. lastCheckTime is the elapsedRealtime of the last
     * computation, and 0 means none yet.
     */
    public Boolean cachedEnabled;
    public long lastCheckTime;
    public int state;
    /**
     * The constructor does not set these four, so their getters throw IllegalStateException while
     * they are null.
     */
    public AppMeasurementUploader uploader;
    public NetworkHelper networkHelper;
    public AppInfoCollector appInfoCollector;
    public DatabaseStore databaseStore;
    public boolean initialized = false;
    public final AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * Checks the ready flag of a GuardedOperation. requireComponentChecked tests created on a
     * ComponentBaseChecked instead.
     */
    public static void requireGuardedOperation(GuardedOperation op) {
        if (op == null) {
            throw new IllegalStateException(StringDecoder.decode(12574));
        }
        if (!op.ready) {
            throw new IllegalStateException(StringDecoder.decode(12573).concat(String.valueOf(op.getClass())));
        }
    }

    public static void requireComponentChecked(ComponentBaseChecked component) {
        if (component == null) {
            throw new IllegalStateException(StringDecoder.decode(12576));
        }
        if (!component.created) {
            throw new IllegalStateException(StringDecoder.decode(12575).concat(String.valueOf(component.getClass())));
        }
    }

    /**
     * A cached true is returned with no time limit. A cached false is reused for up to 1000 ms and
     * then recomputed. For example, false cached at 5000 is returned again at 5800, but at 6100
     * the value is recomputed.
     */
    public final boolean isMeasurementEnabled() {
        if (!initialized) {
            throw new IllegalStateException(StringDecoder.decode(12582));
        }
        requireComponentChecked(taskExecutor);
        taskExecutor.checkThread();
        if (cachedEnabled != null && lastCheckTime != 0L) {
            if (cachedEnabled) {
                return true;
            }
            // Math.abs makes a negative difference count by its size as well.
            if (Math.abs(SystemClock.elapsedRealtime() - lastCheckTime) > 1000L) {
                // stale; fall through to recompute
            } else {
                return cachedEnabled;
            }
        }

        lastCheckTime = SystemClock.elapsedRealtime();
        ParamValidator pv = this.paramValidator;
        requireNonNullComponent(pv);
        boolean result = false;
        // Both decoded names must be declared, or the result stays false.
        boolean declared = pv.isDeclared(StringDecoder.decode(12579)) && pv.isDeclared(StringDecoder.decode(12580));
        if (declared) {
            Context ctx = this.context;
            // An exempt caller or a forced-enabled config gives true at once. A failed context
            // check gives false. Otherwise the outcome depends on the service declared in the
            // manifest.
            if (ContextWrappers.of(ctx).isCallerExempt() || config.isForceEnabled()) {
                result = true;
            } else if (!ParamValidator.checkContext(ctx)) {
                result = false;
            } else {
                String svcName = StringDecoder.decode(12581);
                int svcEnabled = 0;
                // getServiceInfo throws NameNotFoundException when the component is not declared,
                // and that case counts as disabled, like a declared service with enabled false.
                try {
                    PackageManager pm = ctx.getPackageManager();
                    if (pm != null) {
                        ComponentName cn = new ComponentName(ctx, svcName);
                        ServiceInfo si = pm.getServiceInfo(cn, 0);
                        svcEnabled = (si != null && si.enabled) ? 1 : 0;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    svcEnabled = 0;
                }
                result = (svcEnabled != 0) ? true : false;
            }
        }

        boolean enabled = result;
        // The cache is written before the id check so it holds a value on every path; the enabled
        // path overwrites it below.
        this.cachedEnabled = enabled;

        // Stays enabled if the two ids match or the stored gmpAppId is non-empty, so only a
        // mismatch with a null or empty stored id turns it off.
        if (enabled) {
            AppInfoCollector info = this.getAppInfoCollector();
            String appId = info.getAppId();
            AppInfoCollector info2 = this.getAppInfoCollector();
            info2.verifyReady();
            String gmpAppId = info2.gmpAppId;
            boolean matchOk = pv.idsMatch(appId, gmpAppId);
            boolean finalEnabled = matchOk;
            if (!matchOk) {
                // No match: still enabled if the stored id is not empty
                AppInfoCollector info3 = this.getAppInfoCollector();
                info3.verifyReady();
                String g2 = info3.gmpAppId;
                if (!TextUtils.isEmpty(g2)) {
                    finalEnabled = true;
                }
            }

            this.cachedEnabled = finalEnabled;
        }

        return cachedEnabled;
    }


    /**
     * Returns a reason code and the first rule that applies wins: 1 deactivated, 2 remoteFlagAlt
     * true, 8 defaultConsent false. Next, 0 or 3 from the session preference, 0 or 4 from the
     * manifest flag, 0 or 5 from remoteFlag, and 0 or 7 from measurementEnabledFlag; 0 if none is
     * set. For example, with no session preference, a false manifest flag gives 4 even when
     * remoteFlag is true.
     */
    public final int getConsentStatus() {
        requireComponentChecked(taskExecutor);
        taskExecutor.checkThread();
        if (this.config.isDeactivated()) {
            return 1;
        }

        if (remoteFlagAlt != null && remoteFlagAlt) {
            return 2;
        }

        requireComponentChecked(taskExecutor);
        taskExecutor.checkThread();
        if (!defaultConsent) {
            return 8;
        }

        requireNonNullComponent(sessionPrefs);
        Boolean sessionAllow = sessionPrefs.getEnabledPreference();
        if (sessionAllow != null) {
            return sessionAllow ? 0 : 3;
        }

        ManifestConfig cfg = this.config;
        MiscUtils utils = ((MeasurementManager) cfg.manager).miscUtils;
        Boolean manifestAllow = cfg.getBooleanFlag(StringDecoder.decode(12583));
        if (manifestAllow != null) {
            return manifestAllow ? 0 : 4;
        }

        if (remoteFlag != null) {
            return remoteFlag ? 0 : 5;
        }

        if (measurementEnabledFlag != null) {
            return measurementEnabledFlag ? 0 : 7;
        }

        return 0;
    }

    /**
     * Checks only for null, not for the created flag.
     */
    public static void requireNonNullComponent(ComponentBaseChecked component) {
        if (component == null) {
            throw new IllegalStateException(StringDecoder.decode(12572));
        }
    }

    public static MeasurementManager getInstance(Context context, zzcl remoteConfig, Long firstOpenLong) {
        // When field e or t is null, the config is rebuilt from some of its fields, and the rest
        // are passed as null.
        if (remoteConfig != null && (remoteConfig.e ==null || remoteConfig.t==null)) {
            // Repack with minimal fields
            remoteConfig = new zzcl(remoteConfig.a, remoteConfig.b, remoteConfig.c, remoteConfig.d, null, null, remoteConfig.u, null);
        }

        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());

        // Double-checked locking: the second null test under the class monitor stops two threads
        // from each building an instance.
        if (instance == null) {
            synchronized (MeasurementManager.class) {
                if (instance == null) {
                    ConfigSnapshot snapshot = new ConfigSnapshot(context, remoteConfig, firstOpenLong);
                    instance = new MeasurementManager(snapshot);
                }
            }
        } else {
            // An existing instance takes only measurementEnabledFlag from a later remote config;
            // the other fields are ignored.
            if (remoteConfig != null) {
                BaseBundle bundle = remoteConfig.u;
                if (bundle != null && bundle.containsKey(StringDecoder.decode(12577))) {
                    Preconditions.checkNotNull(instance);
                    instance.measurementEnabledFlag = remoteConfig.u.getBoolean(StringDecoder.decode(12578));
                }
            }
        }

        Preconditions.checkNotNull(instance);
        return instance;
    }

    public MeasurementManager(ConfigSnapshot snapshot) {
        initialized = false; // in ctor
        MiscUtils utils = new MiscUtils(0);
        this.miscUtils = utils;
        // Static assignment shared by the whole process, made before any component is created.
        BundleHelper.remoteConfig = utils;
        this.context = snapshot.appContext;
        this.packageName = snapshot.packageName;
        this.gmpAppId = snapshot.gmpAppId;
        this.appVersion = snapshot.appVersion;
        this.measurementEnabled = snapshot.measurementEnabled;
        this.measurementEnabledFlag = snapshot.measurementEnabledFlag;
        this.consentSetting = snapshot.consentSetting;

        // Consent starts as granted, so getConsentStatus does not return 8 until something clears
        // this flag.
        this.defaultConsent = true;

        // A remote flag is taken only when the bundle value is a Boolean; any other type leaves it
        // null, which counts as unset.
        zzcl rc = snapshot.remoteConfig;
        if (rc != null) {
            BaseBundle bu = rc.u;
            if (bu != null) {
                Object o = bu.get(StringDecoder.decode(12568));
                if (o instanceof Boolean) this.remoteFlag = (Boolean) o;
                Object o2 = rc.u.get(StringDecoder.decode(12569));
                if (o2 instanceof Boolean) this.remoteFlagAlt = (Boolean) o2;
            }
        }

        // Shared static store, rebuilt when the application context changes
        Context ctx = this.context;
        // The store is built only when none exists, checked again under t4_2.f. Building it resets
        // the related static caches and increments the t4_2.h counter.
        com.google.android.gms.internal.measurement.b4_2 existing = t4_2.g;
        if (existing == null && ctx != null) {
            synchronized (t4_2.f) {
                existing = t4_2.g;
                if (existing == null) {
                    synchronized (t4_2.f) {
                        existing = t4_2.g;
                        Context app = ctx.getApplicationContext();
                        if (app == null) app = ctx;
                        if (existing == null || existing.a != app) {
                            d4_2.c();
                            u4_2.a();
                            synchronized (h4_2.class) {
                                if (h4_2.c != null && h4_2.c.a != null && h4_2.c.b != null) {
                                    // The observer is unregistered before its holder is dropped,
                                    // so it stops receiving content change callbacks.
                                    h4_2.c.a.getContentResolver().unregisterContentObserver(h4_2.c.b);
                                }
                                h4_2.c = null;
                            }
                            a5_2 lazy = a0_2.j(new androidx.lifecycle.w_2(app, 3));
                            existing = new com.google.android.gms.internal.measurement.b4_2(app, lazy);
                            t4_2.g = existing;
                            t4_2.h.incrementAndGet();
                        }
                    }
                }
            }
        }


        this.encodingUtils = EncodingUtils.INSTANCE;
        // The first-open time from the snapshot is used if present; otherwise the current
        // wall-clock milliseconds are used.
        this.creationTime = snapshot.firstOpenTime != null ? snapshot.firstOpenTime : System.currentTimeMillis();

        // Each component gets this manager as it is built. The executor comes last, and the post
        // at the end needs it to exist.
        ManifestConfig mc = new ManifestConfig(this);
        this.config = mc;

        SessionPrefs sp = new SessionPrefs(this);
        sp.create();
        this.sessionPrefs = sp;

        Logger2 log = new Logger2(this);
        log.create();
        this.logger = log;

        ParamValidator pv = new ParamValidator(this);
        pv.create();
        this.paramValidator = pv;

        this.formatter = new LogFormatter(new FetchCallback(this, 0));

        this.sessionTracker = new SessionTracker(this);

        ScreenTracker st = new ScreenTracker(this);
        st.prepare();
        this.screenTracker = st;

        AppMeasurementEvents amEvents = new AppMeasurementEvents(this);
        amEvents.prepare();
        this.events = amEvents;

        MainHandlerComponent mh = new MainHandlerComponent(this);
        mh.prepare();
        this.mainHandlerComponent = mh;

        InertSubsystem inert = new InertSubsystem(this);
        inert.create();
        this.inertSubsystem = inert;

        TaskExecutor executor = new TaskExecutor(this);
        executor.create();
        this.taskExecutor = executor;

        // Callbacks are registered only when there is no remote config or its b field is 0.
        boolean isJ = (rc == null || rc.b == 0L);

        if (this.context.getApplicationContext() instanceof Application) {
            requireGuardedOperation(amEvents);

            boolean cool = ((MeasurementManager) amEvents.manager).context.getApplicationContext() instanceof Application;
            if (cool) {
                Application app = (Application) ((MeasurementManager) amEvents.manager).context.getApplicationContext();
                if (amEvents.lifecycleCallbacks == null) {
                    amEvents.lifecycleCallbacks = new ActivityLifecycleTracker(amEvents);
                }

                if (isJ) {
                    // Unregistering first keeps the same callbacks object from being added twice.
                    // The Application would call a duplicate entry twice per event.
                    app.unregisterActivityLifecycleCallbacks(amEvents.lifecycleCallbacks);
                    app.registerActivityLifecycleCallbacks(amEvents.lifecycleCallbacks);
                    Logger2 logger = ((MeasurementManager) amEvents.manager).logger;
                    requireComponentChecked(logger);
                    logger.debug.log(StringDecoder.decode(12570));
                }
            }
        } else {
            // A context whose application context is not an Application cannot register callbacks,
            // so only a warning is logged.
            requireComponentChecked(this.logger);
            this.logger.warn.log(StringDecoder.decode(12571));
        }

        // Setup finishes on the executor, using the same snapshot.
        this.taskExecutor.post(new TaskRunnable(this, snapshot, 4));
    }

    public final void incrementActive() {
        activeCount.incrementAndGet();
    }

    /**
     * True only for status 0; every other reason code blocks collection.
     */
    public final boolean isAllowed() {
        int cs = getConsentStatus();
        return cs == 0;
    }

    @Override
    public final Clock getAnalytics() {
        // The encoding utilities object serves as this interface's clock.
        return encodingUtils;
    }

    @Override
    public final MiscUtils getEventBus() {
        return miscUtils;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Logger2 getSessionPrefs() {
        // Returns the logger, after checking that it is created.
        Logger2 log = this.logger;
        requireComponentChecked(log);
        return log;
    }

    @Override
    public final TaskExecutor getNetworkClient() {
        TaskExecutor executor = this.taskExecutor;
        requireComponentChecked(executor);
        return executor;
    }

    public final SessionTracker getSessionTracker() {
        SessionTracker t = this.sessionTracker;
        // Checks only for null; there is no created or ready check here.
        if (t == null) {
            throw new IllegalStateException(StringDecoder.decode(12584));
        }
        return t;
    }

    public final ManifestConfig getConfig() {
        return this.config;
    }

    public final NetworkHelper getNetworkHelper() {
        NetworkHelper h = this.networkHelper;
        requireComponentChecked(h);
        return h;
    }

    public final AppInfoCollector getAppInfoCollector() {
        AppInfoCollector c = this.appInfoCollector;
        requireGuardedOperation(c);
        return c;
    }

    public final DatabaseStore getDatabaseStore() {
        DatabaseStore c = this.databaseStore;
        requireGuardedOperation(c);
        return c;
    }

    public final LogFormatter getFormatter() {
        return this.formatter;
    }

    public final AppMeasurementUploader getUploader() {
        AppMeasurementUploader u = this.uploader;
        requireGuardedOperation(u);
        return u;
    }
}
