package app.analytics;

/**
 * A telemetry record of the kind EncoderU7 encodes; the tree reads none of its fields.
 */
public final class ModelU7 {
}
