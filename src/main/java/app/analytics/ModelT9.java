package app.analytics;

/**
 * A telemetry record of the kind EncoderT9 encodes; the tree reads none of its fields.
 */
public final class ModelT9 {
}
