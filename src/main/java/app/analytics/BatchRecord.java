package app.analytics;

/**
 * A telemetry record of the kind BatchEncoder encodes; the tree reads none of its fields.
 */
public final class BatchRecord {
}
