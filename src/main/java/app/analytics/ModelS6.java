package app.analytics;

/**
 * A telemetry record of the kind EncoderS6 encodes; the tree reads none of its fields.
 */
public final class ModelS6 {
}
