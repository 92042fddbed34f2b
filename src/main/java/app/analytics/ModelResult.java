package app.analytics;

/**
 * A telemetry record of the kind ModelEncoderD encodes; the tree reads none of its fields.
 */
public final class ModelResult {
}
