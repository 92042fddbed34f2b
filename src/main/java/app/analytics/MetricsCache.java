/*
 * Rate-limits metric sends per CacheKey and runs each send on a worker executor. The constructor
 * starts two background tasks, one for an id and one for configuration, and resolves a module
 * version only when moduleKey appears in moduleNames. maybeSend checks isDue against
 * elapsed-realtime stamps in lastSentTimes, records the new stamp, and then calls send with the
 * current id. getId uses the id task's result once it has succeeded and falls back to a property
 * lookup otherwise.
 */
package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import app.metrics.encoding.LoggingRunnable;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

import common.AppInfo;
import common.ConfigSource;
import common.TaskScheduler;
import common.WorkerExecutor;
import loading.ConfigLoadTask;
import app.connect.internal.PropertyLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class MetricsCache {
    /**
     * Maps each CacheKey to the Long elapsedRealtime millis of its last send; in this class it is
     * written only by maybeSend.
     */
    public final HashMap lastSentTimes;
    public final Task idTask;
    public final Task loadTask;
    public final Listener listener;
    public final ConfigSource configSource;
    public final HashMap timings;
    public final String packageName;
    public final String appInfo;
    public static final SingletonMap moduleNames;
    public final String moduleKey;
    public final int moduleVersion;
    public static ImmutableList2 servicesList;

    static {
        Object[] names = {strings.StringDecoder.decode(14157), strings.StringDecoder.decode(14158)};
        // moduleKey is looked up in this map during construction to decide whether a module
        // version is resolved.
        moduleNames = new SingletonMap(names);
    }

    public MetricsCache(Context context, ConfigSource configSource, ListenerList listeners, String moduleKey) {
        this.lastSentTimes = new HashMap();
        this.timings = new HashMap();
        this.packageName = context.getPackageName();
        this.appInfo = AppInfo.fromContext(context);
        this.configSource = configSource;
        this.listener = listeners;
        ModuleInit.ensureInitialized();
        this.moduleKey = moduleKey;
        TaskScheduler scheduler0 = TaskScheduler.getInstance();
        com.google.android.gms.internal.measurement.a_2 idCallable = new com.google.android.gms.internal.measurement.a_2(this, 3);
        scheduler0.getClass();
        // The task is only scheduled here, so getId can run before it finishes and then takes the
        // fallback path.
        this.idTask = TaskScheduler.schedule(idCallable);
        TaskScheduler scheduler1 = TaskScheduler.getInstance();
        configSource.getClass();
        ConfigLoadTask loadCallable = new ConfigLoadTask(configSource, 2);
        scheduler1.getClass();
        this.loadTask = TaskScheduler.schedule(loadCallable);
        SingletonMap names = MetricsCache.moduleNames;
        // -1 marks a key that is absent from moduleNames; otherwise the version comes from
        // DynamiteModule.d with the mapped name.
        this.moduleVersion = names.containsKey(moduleKey) ? DynamiteModule.d(context, ((String)names.get(moduleKey)), false) : -1;
    }

    public final void send(PushTokenizeCallback event, CacheKey key, String id) {
        Object state = TaskScheduler.sharedState;
        // send returns once the LoggingRunnable is queued, before it runs.
        WorkerExecutor.INSTANCE.execute(new LoggingRunnable(this, event, key, id, 1));
    }

    public final String getId() {
        Task task0 = this.idTask;
        // Task.isSuccessful is false both while the task is pending and after it fails, so both
        // cases use the property fallback.
        return task0.isSuccessful() ? ((String)task0.getResult()) : PropertyLoader.INSTANCE.loadProperty(this.moduleKey);
    }

    /**
     * Nearest-rank lookup over a list the caller must already have sorted. For 10 items and f =
     * 90, ceil(9.0) - 1 = 8, so the ninth element is returned, and f = 0 clamps to index 0. An
     * empty list still reads index 0 and throws.
     */
    public static long percentile(ArrayList arrayList0, double f) {
        return (Long) arrayList0.get(Math.max((int) Math.ceil(f / 100.0 * arrayList0.size()) - 1, 0));
    }

    public final void maybeSend(TaskSource source, CacheKey key) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the 30
        // second window.
        long v = SystemClock.elapsedRealtime();
        if(!this.isDue(key, v)) {
            return;
        }
        // The stamp is stored before createTask and send run, so if either throws, retries for
        // this key are still held off for 30 seconds.
        this.lastSentTimes.put(key, v);
        this.send(source.createTask(), key, this.getId());
    }

    // Due when nothing was sent for this key yet or the last send is more than 30 seconds old.
    public final boolean isDue(CacheKey key, long v) {
        HashMap hashMap0 = this.lastSentTimes;
        // Example: a last send at 10000 ms and now at 40000 gives 30000, which is not over the
        // limit, so the key is not due; at 40001 it is due.
        return hashMap0.get(key) == null || v - (((long)(((Long)hashMap0.get(key))))) > TimeUnit.SECONDS.toMillis(30L);
    }
}
