package app.analytics;

/**
 * A telemetry record of the kind RequestEncoder encodes; the tree reads none of its fields.
 */
public final class RetryState {
}
