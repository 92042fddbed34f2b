package app.analytics;

/**
 * A telemetry record of the kind EncoderB9 encodes; the tree reads none of its fields.
 */
public final class ModelB9 {
}
