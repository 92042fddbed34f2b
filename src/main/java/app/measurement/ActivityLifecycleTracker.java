/*
 * Passes Android activity lifecycle callbacks to the measurement components that
 * MeasurementManager owns, reached through the manager field of events. On creation it finds a
 * hierarchical URI on the launching intent, with an optional fallback to a string extra when a
 * config flag is on. It then posts an OnStartRunnable carrying that URI, a source label and one
 * query parameter to the task executor. The screen tracker gets every created activity in a
 * finally block. Pause and resume set the ScreenTracker's paused and resumed flags under its lock
 * and post timestamped tasks to the executor. Destroy and save-instance-state keep the tracker's
 * per-activity records in step with the activities.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.messaging.ipc.DispatchRunnable;
import strings.StringDecoder;

import com.google.android.gms.common.api.internal.b0_2;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.ma_2;

/**
 * MeasurementManager's constructor creates this and registers it on the Application, so each
 * callback can rely on events.manager being a constructed MeasurementManager.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Owning component whose manager field is cast to MeasurementManager in each callback to reach
     * the logger, config, executor and trackers.
     */
    public final AppMeasurementEvents events;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A RuntimeException from URI extraction is logged as an error instead of reaching the
        // activity's onCreate, and the finally block still runs.
        try {
            Logger2 logger2 = ((MeasurementManager) events.manager).logger;
            // Throws IllegalStateException when the logger is null or its created flag is false.
            MeasurementManager.requireComponentChecked(logger2);
            logger2.debug.log(StringDecoder.decode(12547));

            Intent intent = activity.getIntent();
            if (intent != null) {
                ((ma_2) la_2.b.a.zza()).zza();
                Uri data;
                // With the flag off, only intent.getData() is used. With it on, a null or
                // non-hierarchical data URI is replaced by one parsed from a string extra.
                if (!((MeasurementManager) events.manager).config.isFlagEnabled(null, ConfigRegistry.uriFromExtras)) {
                    data = intent.getData();
                } else {
                    data = intent.getData();
                    // For example, an opaque URI triggers the extras lookup. If there are no
                    // extras, or the string is null or empty, data becomes null and nothing is
                    // posted.
                    if (data == null || !data.isHierarchical()) {
                        BaseBundle extras = intent.getExtras();
                        if (extras == null) {
                            data = null;
                        } else {
                            String uriString = extras.getString(StringDecoder.decode(12548));
                            if (!TextUtils.isEmpty(uriString)) {
                                data = Uri.parse(uriString);
                            } else {
                                data = null;
                            }
                        }
                    }
                }

                // Only hierarchical URIs go on, because Uri.getQueryParameter throws
                // UnsupportedOperationException on opaque ones.
                if (data != null && data.isHierarchical()) {
                    // Checks only that the validator is non-null; it does not test the created
                    // flag.
                    MeasurementManager.requireNonNullComponent(((MeasurementManager) events.manager).paramValidator);

                    String src = intent.getStringExtra(StringDecoder.decode(12549));
                    // Collapses the extra into one of two labels: the first when it equals any of
                    // three decoded values, the second otherwise, including when the extra is
                    // absent, since equals(null) is false.
                    String src2 = StringDecoder.decode(12550).equals(src) || StringDecoder.decode(12551).equals(src) || StringDecoder.decode(12552).equals(src) ? StringDecoder.decode(12554) : StringDecoder.decode(12553);
                    String campaign = data.getQueryParameter(StringDecoder.decode(12555));
                    // A null saved state marks a fresh creation rather than a restore after the
                    // activity was recreated.
                    boolean isFirstLaunch = savedInstanceState == null;

                    TaskExecutor executor = ((MeasurementManager) events.manager).taskExecutor;
                    MeasurementManager.requireComponentChecked(executor);
                    // The values are captured here and processed later by OnStartRunnable on the
                    // executor.
                    executor.post(new OnStartRunnable(this, isFirstLaunch, data, src2, campaign));
                }
            }
        } catch (RuntimeException e) {
            Logger2 logger2 = ((MeasurementManager) events.manager).logger;
            MeasurementManager.requireComponentChecked(logger2);
            logger2.error.logValue(e, StringDecoder.decode(12556));
        } finally {
            // Runs whether extraction succeeded, failed or was skipped. requireGuardedOperation
            // throws if the tracker is null or not ready.
            ScreenTracker st = ((MeasurementManager) events.manager).screenTracker;
            MeasurementManager.requireGuardedOperation(st);

            st.handleActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ScreenTracker screenTracker = ((MeasurementManager) events.manager).screenTracker;
        MeasurementManager.requireGuardedOperation(screenTracker);

        Object lock = screenTracker.lock;
        synchronized (lock) {
            // This is an identity check, so the reference is cleared only when the destroyed
            // activity is still the current one. Destroying a background activity leaves the
            // foreground reference in place.
            if (activity == screenTracker.currentActivity) {
                screenTracker.currentActivity = null;
            }
        }

        // Entries are removed from activityRecords only with screen tracking on, matching the
        // lookups in onActivityResumed and onActivitySaveInstanceState.
        if (((MeasurementManager) screenTracker.manager).config.isScreenTrackingEnabled()) {
            screenTracker.activityRecords.remove(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ScreenTracker tracker = ((MeasurementManager) events.manager).screenTracker;
        MeasurementManager.requireGuardedOperation(tracker);
        Object lock = tracker.lock;

        // Both flags change together under the tracker's lock, so readers holding that lock never
        // see the two in disagreement.
        synchronized(lock) {
            tracker.resumed = false;
            tracker.paused = true;
        }

        // The time is taken during the callback and passed into the runnable, so it records when
        // the pause happened, not when the executor ran the task.
        long time = SystemClock.elapsedRealtime();

        // With screen tracking off, the current record is dropped and a ScreenRunnable in mode 1
        // is posted. With it on, the activity's own record goes to an ActivityRunnable.
        if (!((MeasurementManager) tracker.manager).config.isScreenTrackingEnabled()) {
            tracker.currentRecord = null;
            TaskExecutor executor = ((MeasurementManager) tracker.manager).taskExecutor;
            MeasurementManager.requireComponentChecked(executor);
            ScreenRunnable runnable = new ScreenRunnable(tracker, time, 1);

            executor.post(runnable);
        } else {
            ActivityRecord activityInfo = tracker.getRecord(activity);
            // Copy before clearing; in the reverse order previousRecord would always end up null.
            tracker.previousRecord = tracker.currentRecord;
            tracker.currentRecord = null;
            TaskExecutor executor = ((MeasurementManager) tracker.manager).taskExecutor;
            MeasurementManager.requireComponentChecked(executor);
            ActivityRunnable screenRunnable = new ActivityRunnable(tracker, activityInfo, time, 1);

            executor.post(screenRunnable);
        }

        // Whatever the screen tracking setting, the main handler component also gets a mode 2
        // ScreenRunnable with its own timestamp.
        MainHandlerComponent mainHandler = ((MeasurementManager) events.manager).mainHandlerComponent;
        MeasurementManager.requireGuardedOperation(mainHandler);
        long time2 = SystemClock.elapsedRealtime();

        TaskExecutor executor = ((MeasurementManager) mainHandler.manager).taskExecutor;
        MeasurementManager.requireComponentChecked(executor);
        ScreenRunnable screenRunnable = new ScreenRunnable(mainHandler, time2, 2);

        executor.post(screenRunnable);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        MainHandlerComponent mainHandler = ((MeasurementManager) events.manager).mainHandlerComponent;
        MeasurementManager.requireGuardedOperation(mainHandler);
        long time = SystemClock.elapsedRealtime();
        TaskExecutor executor = ((MeasurementManager) mainHandler.manager).taskExecutor;
        MeasurementManager.requireComponentChecked(executor);
        // The main handler's resume task is posted first, with a timestamp taken before any
        // tracker work.
        executor.post(new ResumeTask(mainHandler, time, 2));

        ScreenTracker tracker = ((MeasurementManager) events.manager).screenTracker;
        MeasurementManager.requireGuardedOperation(tracker);

        // The inner block takes the same lock again; Java monitors are reentrant, so this does not
        // deadlock.
        synchronized(tracker.lock) {
            tracker.resumed = true;
            // Only a change of foreground activity clears paused and, with screen tracking on,
            // drops pendingRecord and posts a b0_2 task.
            if (activity != tracker.currentActivity) {
                synchronized(tracker.lock) {
                    tracker.currentActivity = activity;
                    tracker.paused = false;
                }

                if (((MeasurementManager) tracker.manager).config.isScreenTrackingEnabled()) {
                    tracker.pendingRecord = null;
                    TaskExecutor executor2 = ((MeasurementManager) tracker.manager).taskExecutor;
                    MeasurementManager.requireComponentChecked(executor2);
                    b0_2 task = new b0_2(tracker, 4);

                    executor2.post(task);
                }
            }
        }

        // With screen tracking off, pendingRecord becomes the current record and a
        // DispatchRunnable in mode 3 is posted. With it on, the screen is updated from the
        // activity's record and the session tracker gets a mode 0 ResumeTask.
        if (!((MeasurementManager) tracker.manager).config.isScreenTrackingEnabled()) {
            tracker.currentRecord = tracker.pendingRecord;
            TaskExecutor executor2 = ((MeasurementManager) tracker.manager).taskExecutor;
            MeasurementManager.requireComponentChecked(executor2);
            DispatchRunnable screenTask = new DispatchRunnable(tracker, 3);

            executor2.post(screenTask);
        } else {
            ActivityRecord activityInfo = tracker.getRecord(activity);
            tracker.updateScreen(activity, activityInfo, false);
            SessionTracker sessionTracker = ((MeasurementManager) tracker.manager).getSessionTracker();
            long time2 = SystemClock.elapsedRealtime();
            TaskExecutor executor3 = ((MeasurementManager) sessionTracker.manager).taskExecutor;
            MeasurementManager.requireComponentChecked(executor3);
            ResumeTask resumeTask = new ResumeTask(sessionTracker, time2, 0);

            executor3.post(resumeTask);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ScreenTracker screenTracker = ((MeasurementManager) events.manager).screenTracker;
        MeasurementManager.requireGuardedOperation(screenTracker);

        // The state is saved only when screen tracking is on, the framework supplied outState, and
        // the activity has a record. Its id, name and class go into a nested bundle.
        if (((MeasurementManager) screenTracker.manager).config.isScreenTrackingEnabled() && outState != null) {
            ActivityRecord activityInfo = (ActivityRecord) screenTracker.activityRecords.get(activity);
            if (activityInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putLong(StringDecoder.decode(12557), activityInfo.screenId);
                bundle.putString(StringDecoder.decode(12558), activityInfo.screenName);
                bundle.putString(StringDecoder.decode(12559), activityInfo.screenClass);
                outState.putBundle(StringDecoder.decode(12560), bundle);
            }
        }
    }

    public ActivityLifecycleTracker(AppMeasurementEvents events) {
        this.events = events;
    }

    /**
     * Nothing happens on start or stop; pause and resume do this tracking.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
