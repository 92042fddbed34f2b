package app.analytics;

/**
 * A telemetry record of the kind ProfileEncoder encodes; the tree reads none of its fields.
 */
public final class ProfileRecord {
}
