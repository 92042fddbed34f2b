package app.analytics;

/**
 * A telemetry record of the kind EncoderX8 encodes; the tree reads none of its fields.
 */
public final class ModelX8 {
}
