package app.analytics;

/**
 * A telemetry record of the kind EncoderR1 encodes; the tree reads none of its fields.
 */
public final class RecordR1 {
}
