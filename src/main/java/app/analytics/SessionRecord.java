package app.analytics;

/**
 * A telemetry record of the kind SessionEncoder encodes; the tree reads none of its fields.
 */
public final class SessionRecord {
}
