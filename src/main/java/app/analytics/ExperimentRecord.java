package app.analytics;

/**
 * A telemetry record of the kind ExperimentEncoder encodes; the tree reads none of its fields.
 */
public final class ExperimentRecord {
}
