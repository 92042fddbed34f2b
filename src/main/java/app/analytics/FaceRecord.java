package app.analytics;

/**
 * A telemetry record of the kind FaceEncoder encodes; the tree reads none of its fields.
 */
public final class FaceRecord {
}
