package app.analytics;

/**
 * A telemetry record of the kind EncoderV6 encodes; the tree reads none of its fields.
 */
public final class RecordV6 {
}
