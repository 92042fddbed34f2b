package app.analytics;

/**
 * A telemetry record of the kind MetricEncoder encodes; the tree reads none of its fields.
 */
public final class MetricRecord {
}
