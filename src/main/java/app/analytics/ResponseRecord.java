package app.analytics;

/**
 * A telemetry record of the kind ResponseEncoder and ResponseEncoder2 encode; the tree reads none of its fields.
 */
public final class ResponseRecord {
}
