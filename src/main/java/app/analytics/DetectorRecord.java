package app.analytics;

/**
 * A telemetry record of the kind DetectorEncoder encodes; the tree reads none of its fields.
 */
public final class DetectorRecord {
}
