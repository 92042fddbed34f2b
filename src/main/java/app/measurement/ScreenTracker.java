/*
 * Tracks which screen, described by an ActivityRecord, the app is showing and turns screen
 * transitions into logged events. getScreenForActivity lazily creates one record per Activity in a
 * concurrent map, and restoreScreenState can seed that map from saved state. setCurrentScreen
 * swaps currentScreen and previousScreen on the calling thread, then enqueues a ScreenChangeTask
 * with a monotonic timestamp on the task executor. logScreenView builds and logs the event Bundle
 * and charges engagement time to the screen left. It then updates lastEngagedScreen and
 * lastVisibleScreen, which getCurrentScreen returns, and passes the screen to the analytics
 * uploader.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;
import app.messaging.ipc.TaskRunnable;

import java.util.concurrent.ConcurrentHashMap;

/** Tracks currently visible screen for easy access. */
public final class ScreenTracker extends GuardedOperation {

    public final Object screenLock = new Object();
    /**
     * Keyed by Activity instance, so two instances of one Activity class get separate records,
     * each with its own sequence id.
     */
    public final ConcurrentHashMap screenByActivity = new ConcurrentHashMap();

    /**
     * Volatile, so a write in setCurrentScreen is visible to the next read from any thread. When
     * pendingScreen is non-null it overrides every per-activity lookup in getScreenForActivity.
     */
    public volatile ActivityRecord currentScreen;
    public volatile ActivityRecord pendingScreen;
    public volatile ActivityRecord previousScreen;

    public Activity resumedActivity;
    /**
     * lastEngagedScreen is replaced on every logScreenView call, while lastVisibleScreen changes
     * only for timestamped screens. This lets getCurrentScreen(true) fall back to the last
     * timestamped screen.
     */
    public ActivityRecord lastEngagedScreen;
    public ActivityRecord lastVisibleScreen;

    public boolean engagementFlag;
    public volatile boolean screenChanged;

    public ScreenTracker(MeasurementManager measurementManager) {
        super(measurementManager);
    }

    /**
     * Returns pendingScreen whenever it is set; otherwise it returns the activity's own record.
     * That record is built on first call from the next sequence id, a null second field and the
     * getScreenName result, in the argument order restoreScreenState uses for id, screen name and
     * screen class. A record is created and stored even when pendingScreen is the value returned.
     */
    public final ActivityRecord getScreenForActivity(@NonNull Activity activity) {
        Preconditions.checkNotNull(activity);
        ActivityRecord record = (ActivityRecord) screenByActivity.get(activity);

        if (record == null) {
            String className = getScreenName(activity.getClass());
            ParamValidator paramValidator = ((MeasurementManager) owner).paramValidator;
            MeasurementManager.checkComponent(paramValidator);
            // The sequence id is drawn only when no record exists, so repeated calls for one
            // activity reuse the first id.
            long nextId = paramValidator.nextSequenceId();

            record = new ActivityRecord(
                    nextId,
                    null,
                    className
            );
            screenByActivity.put(activity, record);
        }

        ActivityRecord screen = pendingScreen != null ? pendingScreen : record;
        return screen;
    }

    public final void setCurrentScreen(Activity activity,
                                       ActivityRecord screen,
                                       boolean savedInstance) {

        // Captured before the swap below: the screen being left is currentScreen, or
        // previousScreen when no current screen is set.
        ActivityRecord current =
                currentScreen == null ? previousScreen : currentScreen;

        // A record without an id is replaced by a copy carrying its name, update time and
        // timestamp fields plus the activity's screen name, which is null when activity is null.
        // The caller's record object itself is not modified.
        if (screen.id == null) {
            String name = activity != null
                    ? getScreenName(activity.getClass())
                    : null;
            screen = new ActivityRecord(
                    screen.name,
                    name,
                    screen.updatedTime,
                    screen.timestamped,
                    screen.timestamp
            );
        }

        // Order matters: previousScreen must read currentScreen before it is overwritten, or both
        // would point at the new screen.
        previousScreen = currentScreen;
        currentScreen = screen;
        ((MeasurementManager) owner).clock.getClass();
        // elapsedRealtime counts from boot and is not moved by wall-clock changes, so differences
        // between such readings give durations.
        final long now = SystemClock.elapsedRealtime();

        TaskExecutor executor =
                ((MeasurementManager) owner).taskExecutor;
        MeasurementManager.checkActiveComponent(executor);
        executor.enqueue(
                new ScreenChangeTask(
                        this,
                        screen,
                        current,
                        now,
                        savedInstance
                )
        );
    }

    public final void logScreenView(ActivityRecord screen,
                                    ActivityRecord previous,
                                    long now,
                                    boolean savedInstance,
                                    Bundle extras) {

        checkReady();
        // This local variable shadows the volatile field of the same name, so this method never
        // writes the field. A transition counts as a change when there is no previous screen or
        // when its update time, id or name differs. For example, two records with equal id and
        // name but update times 5 and 7 still log an event.
        boolean screenChanged =
                previous == null
                        || previous.updatedTime != screen.updatedTime
                        || !BundleHelper.equalsNullSafe(previous.id, screen.id)
                        || !BundleHelper.equalsNullSafe(previous.name, screen.name);

        // Engagement time is attributed only when savedInstance was requested and an earlier
        // engaged screen exists. On the first screen lastEngagedScreen is null, so no duration is
        // added and updateEngagementTimer is skipped.
        if (!savedInstance || lastEngagedScreen == null) {
            savedInstance = false;
        }

        if (screenChanged) {
            // Copying extras keeps the caller's Bundle unchanged when parameters are added below.
            Bundle params = extras != null ? new Bundle(extras) : new Bundle();
            ParamValidator.putUserProperty(screen, params, true);

            // The name and id of the screen left are added only when non-null, but its update time
            // is added whenever a previous screen exists.
            if (previous != null) {
                String tag = previous.name;
                if (tag != null) {
                    params.putString(StringDecoder.decode(32745), tag);
                }
                tag = previous.id;
                if (tag != null) {
                    params.putString(StringDecoder.decode(32746), tag);
                }
                long prevTime = previous.updatedTime;
                params.putLong(StringDecoder.decode(32747), prevTime);
            }

            if (savedInstance) {
                SessionManager sessionManager = ((MeasurementManager) owner).sessionManager;
                MeasurementManager.checkInitializedComponent(sessionManager);
                SessionTracker timer = sessionManager.callbackB;
                // The timer advances to now even when delta is zero or negative, but only a
                // positive delta is recorded. With last 1_000 and now 4_500, 3_500 is added; with
                // both at 4_500, nothing is added.
                long delta = now - timer.lastIntervalTime;
                timer.lastIntervalTime = now;
                if (delta > 0) {
                    ParamValidator paramValidator = ((MeasurementManager) owner).paramValidator;
                    MeasurementManager.checkComponent(paramValidator);
                    paramValidator.addLongParam(params, delta);
                }
            }

            if (!((MeasurementManager) owner).settings
                    .isActive()) {
                params.putLong(StringDecoder.decode(32748), 1L);
            }

            String eventName = screen.timestamped
                    ? StringDecoder.decode(32750)
                    : StringDecoder.decode(32749);

            ((MeasurementManager) owner).clock.getClass();
            // Wall-clock time is the default; a timestamped screen with a non-zero timestamp uses
            // its own timestamp instead, so a timestamp of 0 falls back to the current time.
            long ts = System.currentTimeMillis();
            if (screen.timestamped && screen.timestamp != 0L) {
                ts = screen.timestamp;
            }

            UserPropManager userPropManager = ((MeasurementManager) owner).userPropManager;
            MeasurementManager.checkInitializedComponent(userPropManager);
            userPropManager.logEventAt(ts, params, eventName, StringDecoder.decode(32751));
        }

        // Must run before lastEngagedScreen is replaced below, because it charges engagement to
        // the screen being left.
        if (savedInstance) {
            updateEngagementTimer(lastEngagedScreen, true, now);
        }
        lastEngagedScreen = screen;

        if (screen.timestamped) {
            lastVisibleScreen = screen;
        }

        // This hand-off runs on every call, including calls where no event was logged because the
        // screen did not change.
        AppMeasurementUploader uploader =
                ((MeasurementManager) owner).getAnalyticsUploader();
        uploader.checkReady();
        uploader.checkAccess();
        uploader.runOrQueue(
                new TaskRunnable(uploader, screen, 6)
        );
    }

    /**
     * Feeds the usage recorder a fresh elapsedRealtime reading; the now argument goes only to the
     * session tracker. The previous screen's engagementPending flag is cleared only when
     * sendRecordedEvent returns true and a previous screen exists.
     */
    public final void updateEngagementTimer(ActivityRecord previous,
                                            boolean setEngaged,
                                            long now) {
        UsageRecorder tracker = ((MeasurementManager) owner).getUsageRecorder();
        ((MeasurementManager) owner).clock.getClass();
        tracker.record(SystemClock.elapsedRealtime());

        boolean previousEngaged = previous != null && previous.engagementPending;
        SessionManager sessionManager = ((MeasurementManager) owner).sessionManager;
        MeasurementManager.checkInitializedComponent(sessionManager);
        if (sessionManager
                .callbackB
                .sendRecordedEvent(previousEngaged, setEngaged, now) && previous != null) {
            previous.engagementPending = false;
        }
    }

    /**
     * Despite its name, the argument is used: false returns lastEngagedScreen as is, possibly
     * null, while true adds the fallback below.
     */
    public final ActivityRecord getCurrentScreen(boolean ignored) {
        checkAccess();
        checkReady();
        if (!ignored) {
            return lastEngagedScreen;
        }
        // Fall back to the last timestamped screen when none is engaged.
        ActivityRecord engaged = lastEngagedScreen;
        if (engaged != null) {
            return engaged;
        }
        return lastVisibleScreen;
    }

    /**
     * Extracts the last segment of a fully-qualified name and truncates it
     * to 100 characters.
     */
    public final String getScreenName(Class type) {
        // getCanonicalName returns null for local and anonymous classes, which then get the fixed
        // decoded fallback name.
        String full = type.getCanonicalName();
        if (full == null) {
            return StringDecoder.decode(32738);
        }

        // String.split treats its argument as a regular expression and drops trailing empty
        // strings, so a name made only of separators yields no parts and takes the fallback.
        String[] parts = full.split(StringDecoder.decode(32739));
        int length = parts.length;
        String finalPart = (length > 0)
                ? parts[length - 1]
                : StringDecoder.decode(32740);

        // apply length cap
        ((MeasurementManager) owner).getClass();
        // The same cap appears as the literal in substring below, so changing it means changing
        // both.
        int maxLength = 100;
        if (finalPart.length() > maxLength) {
            ((MeasurementManager) owner).getClass();
            finalPart = finalPart.substring(0, 100);
        }
        return finalPart;
    }

    /**
     * Rebuilds a screen record from a saved instance state.
     */
    public final void restoreScreenState(Activity activity,
                                         Bundle savedInstanceState) {

        if (!((MeasurementManager) owner).settings.isActive()) {
            return;
        }
        if (savedInstanceState == null) {
            return;
        }

        Bundle nested =
                savedInstanceState.getBundle(StringDecoder.decode(32741));
        if (nested == null) {
            return;
        }

        String screenName =
                nested.getString(StringDecoder.decode(32742));
        String screenClass =
                nested.getString(StringDecoder.decode(32743));
        // Bundle.getLong returns 0 for a missing key and getString returns null, so a partial
        // nested Bundle still yields a record, with id 0 or null names.
        long id =
                nested.getLong(StringDecoder.decode(32744));

        ActivityRecord record = new ActivityRecord(
                id,
                screenName,
                screenClass
        );

        // Overwrites any record already stored for this activity, so later getScreenForActivity
        // calls return the restored record unless pendingScreen is set.
        screenByActivity.put(activity, record);
    }

    @Override
    public final boolean canComplete() {
        return false;
    }
}
