package app.analytics;

/**
 * A telemetry record of the kind FiveFieldEncoder encodes; the tree reads none of its fields.
 */
public final class FiveFieldData {
}
