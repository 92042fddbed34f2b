package app.analytics;

/**
 * A telemetry record of the kind CounterEncoder encodes; the tree reads none of its fields.
 */
public final class CounterRecord {
}
