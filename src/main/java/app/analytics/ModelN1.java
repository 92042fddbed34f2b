package app.analytics;

/**
 * A telemetry record of the kind EncoderN1 encodes; the tree reads none of its fields.
 */
public final class ModelN1 {
}
