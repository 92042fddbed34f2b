package app.analytics;

/**
 * A telemetry record of the kind ConfigEncoder2 encodes; the tree reads none of its fields.
 */
public final class ConfigRecord {
}
