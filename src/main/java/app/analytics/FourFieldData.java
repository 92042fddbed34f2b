package app.analytics;

/**
 * A telemetry record of the kind FourFieldEncoder encodes; the tree reads none of its fields.
 */
public final class FourFieldData {
}
