/*
 * Base for tasks that must be started exactly once. The constructor counts each task in the shared
 * AnalyticsStore. start() runs onStart() and counts the task as started. ensureStarted() throws
 * for a task that has not been started.
 */
package app.measurement;

public abstract class StartableTask extends BaseResolver {
    public boolean started;

    public StartableTask(AnalyticsStore store) {
        super(store);
        analyticsStore.taskCount++;
    }

    public final void ensureStarted() {
        if (!started) {
            throw new IllegalStateException(strings.StringDecoder.decode(32665));
        }
    }

    // Runs onStart() once; a second call is an error.
    public final void start() {
        if (!started) {
            onStart();
            analyticsStore.startedTaskCount++;
            // started is set only after onStart() returns, so if onStart throws, the task stays
            // unstarted and is not counted.
            started = true;
            return;
        }
        throw new IllegalStateException(strings.StringDecoder.decode(32666));
    }

    public abstract void onStart();
}
