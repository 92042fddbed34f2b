package app.analytics;

/**
 * A telemetry record of the kind TwoFieldEncoder encodes; the tree reads none of its fields.
 */
public final class TwoFieldData {
}
