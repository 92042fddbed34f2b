/*
 * Runnable that packs three objects, a long and an owner, and lets kind pick the job run performs.
 * Kind 0 adds a sample to the ThrottlingUploader's pending map and, when the key is due, hands a
 * PercentileTask to the shared executor; kind 1 passes two strings, the payload and the long to an
 * EventRecorder; any other kind strips two entries from a Bundle, validates it and logs a screen
 * view.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;
import app.executor.ExecutorState;
import app.executor.SharedExecutor;
import app.measurement.ActivityRecord;
import app.measurement.EventRecorder;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementManager;
import app.measurement.ParamValidator;
import app.measurement.ScreenTracker;
import strings.StringDecoder;
import java.util.HashMap;

public final class QueuedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object payload;
    public final long extra;
    public final com.google.android.gms.common.api.internal.RemoteCall owner;

    /**
     * Kind 0 task: extra is the sample value, stored under policyKey inside cacheKey's group.
     */
    public QueuedTask(ThrottlingUploader throttlingUploader, CacheKey cacheKey, PolicyKey policyKey, long j, androidx.lifecycle.w_2 lifecycleOwner) {
        this.kind = 0;
        this.target = throttlingUploader;
        this.argument = cacheKey;
        this.payload = policyKey;
        this.extra = j;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ThrottlingUploader throttlingUploader = (ThrottlingUploader) this.target;
                CacheKey cacheKey = (CacheKey) this.argument;
                androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) this.owner;
                HashMap hashMap = throttlingUploader.pending;
                // A SampleMultimap is created for the first sample of a key, and again after a
                // PercentileTask has removed that key.
                if (!hashMap.containsKey(cacheKey)) {
                    hashMap.put(cacheKey, new SampleMultimap());
                }
                ((SampleMap) hashMap.get(cacheKey)).put(this.payload, this.extra);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Only a due key gets a summary; other samples build up in the pending map until a
                // later call finds the key due.
                if (throttlingUploader.isDue(cacheKey, elapsedRealtime)) {
                    throttlingUploader.lastSent.put(cacheKey, elapsedRealtime);
                    // Reads the executor state before scheduling the summary.
                    Object executorState = ExecutorState.value;
                    SharedExecutor.INSTANCE.execute(new PercentileTask(throttlingUploader, cacheKey, lifecycleOwner));
                }
                return;
            }
            case 1: {
                EventRecorder eventRecorder = (EventRecorder) this.owner;
                String primary = (String) this.target;
                String secondary = (String) this.argument;
                eventRecorder.record(this.extra, this.payload, primary, secondary);
                return;
            }
            default: {
                ScreenTracker screenTracker = (ScreenTracker) this.owner;
                Bundle bundle = (Bundle) this.target;
                ActivityRecord firstRecord = (ActivityRecord) this.argument;
                ActivityRecord secondRecord = (ActivityRecord) this.payload;
                long j = this.extra;
                // Both removals happen before validation, so the validated bundle lacks those two
                // keys.
                bundle.remove(StringDecoder.decode(19592));
                bundle.remove(StringDecoder.decode(19593));
                ParamValidator paramValidator = ((MeasurementManager) screenTracker.service).paramValidator;
                // The validator is checked for initialization before validateBundle uses it.
                MeasurementManager.requireInitialized(paramValidator);
                screenTracker.logScreenView(firstRecord, secondRecord, j, true, paramValidator.validateBundle(StringDecoder.decode(19594), bundle, null, false));
                return;
            }
        }
    }

    /**
     * Any kind other than 0 and 1 takes the default branch; the objects must match that branch's
     * casts or run throws ClassCastException.
     */
    public QueuedTask(MeasurementComponent component, Object target, Object argument, Object payload, long extra, int kind) {
        this.kind = kind;
        this.owner = component;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
        this.extra = extra;
    }
}
