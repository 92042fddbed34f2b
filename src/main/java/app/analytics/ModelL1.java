package app.analytics;

/**
 * A telemetry record of the kind EncoderL1 encodes; the tree reads none of its fields.
 */
public final class ModelL1 {
}
