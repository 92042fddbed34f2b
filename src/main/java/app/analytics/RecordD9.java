package app.analytics;

/**
 * A telemetry record of the kind EncoderD9 encodes; the tree reads none of its fields.
 */
public final class RecordD9 {
}
