package app.analytics;

/**
 * A telemetry record of the kind StatusMessageEncoder encodes; the tree reads none of its fields.
 */
public final class StatusMessage {
}
