package app.analytics;

/**
 * A telemetry record of the kind ModelEncoderB encodes; the tree reads none of its fields.
 */
public final class ModelStats {
}
