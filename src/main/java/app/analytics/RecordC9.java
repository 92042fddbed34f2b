package app.analytics;

/**
 * A telemetry record of the kind EncoderC9 encodes; the tree reads none of its fields.
 */
public final class RecordC9 {
}
