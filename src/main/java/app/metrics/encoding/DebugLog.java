/*
 * The private constructor blocks instantiation, and log takes no arguments and has an empty body.
 */
package app.metrics.encoding;

/**
 * The debug log TimingStats reports to every 50 samples. Its caller builds the message and drops
 * it, so a release build has nothing to write here.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log() {
    }
}
