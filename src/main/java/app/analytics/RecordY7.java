package app.analytics;

/**
 * A telemetry record of the kind EncoderY7 encodes; the tree reads none of its fields.
 */
public final class RecordY7 {
}
