package app.analytics;

/**
 * A telemetry record of the kind UserEncoder encodes; the tree reads none of its fields.
 */
public final class UserRecord {
}
