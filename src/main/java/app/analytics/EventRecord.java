package app.analytics;

/**
 * A telemetry record of the kind EventEncoder2 encodes; the tree reads none of its fields.
 */
public final class EventRecord {
}
