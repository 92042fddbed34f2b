/*
 * A startable task bound to an AnalyticsStore whose onStart does nothing.
 */
package app.measurement;

public final class NoOpLifecycle extends StartableTask {
    public NoOpLifecycle(AnalyticsStore state) {
        super(state);
    }

    @Override
    public final void onStart() {
    }
}
