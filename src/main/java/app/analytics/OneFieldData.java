package app.analytics;

/**
 * A telemetry record of the kind OneFieldEncoder encodes; the tree reads none of its fields.
 */
public final class OneFieldData {
}
