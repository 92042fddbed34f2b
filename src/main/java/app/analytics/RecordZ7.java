package app.analytics;

/**
 * A telemetry record of the kind EncoderZ7 encodes; the tree reads none of its fields.
 */
public final class RecordZ7 {
}
