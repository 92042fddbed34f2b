package app.analytics;

/**
 * A telemetry record of the kind SixFieldEncoder encodes; the tree reads none of its fields.
 */
public final class SixFieldData {
}
