package app.analytics;

/**
 * A telemetry record of the kind EncoderA8 encodes; the tree reads none of its fields.
 */
public final class RecordA8 {
}
