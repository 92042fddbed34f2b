package app.analytics;

/**
 * A telemetry record of the kind ModelEncoderC encodes; the tree reads none of its fields.
 */
public final class ModelOptions {
}
