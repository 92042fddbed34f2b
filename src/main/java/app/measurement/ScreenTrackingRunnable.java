/*
 * Applies a screen change to the host's analytics store, calling the network client's checkThread
 * before any field changes.
 */
package app.measurement;

public final class ScreenTrackingRunnable implements Runnable {
    public final MeasurementHost owner;
    public final String name;
    public final String screen;
    public final String referrer;
    public final long timestampMillis;

    public ScreenTrackingRunnable(MeasurementHost owner, String name, String screen, String referrer, long timestampMillis) {
        this.owner = owner;
        this.name = name;
        this.screen = screen;
        this.referrer = referrer;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        MeasurementHost host = this.owner;
        String name = this.name;
        String screen = this.screen;

        // With a name, it records an ActivityRecord built from the timestamp, referrer and name,
        // and always replaces both the current screen and the cached session.
        if (name != null) {
            ActivityRecord record = new ActivityRecord(this.timestampMillis, this.referrer, name);
            AnalyticsStore analytics = host.analytics;
            analytics.getNetworkClient().checkThread();

            String currentScreen = analytics.currentScreenName;
            if (currentScreen != null) {
                currentScreen.equals(screen);
            }
            analytics.currentScreenName = screen;
            analytics.cachedSession = record;
        } else {
            AnalyticsStore analytics = host.analytics;
            analytics.getNetworkClient().checkThread();
            String currentScreen = analytics.currentScreenName;
            // Without a name, the store changes only if no screen is current or the current one
            // equals screen, and then cachedSession is cleared. Example: current "home" with
            // screen "cart" leaves both fields unchanged.
            if ((currentScreen == null) || currentScreen.equals(screen)) {
                analytics.currentScreenName = screen;
                analytics.cachedSession = null;
            }
        }
    }
}
