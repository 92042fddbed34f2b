package app.analytics;

/**
 * A telemetry record of the kind UsageEncoder encodes; the tree reads none of its fields.
 */
public final class UsageRecord {
}
