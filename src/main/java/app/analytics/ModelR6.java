package app.analytics;

/**
 * A telemetry record of the kind EncoderR6 encodes; the tree reads none of its fields.
 */
public final class ModelR6 {
}
