package app.analytics;

/**
 * A telemetry record of the kind ThreeFieldEncoder encodes; the tree reads none of its fields.
 */
public final class ThreeFieldData {
}
