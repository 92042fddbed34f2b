package app.analytics;

/**
 * A telemetry record of the kind EncoderX6 encodes; the tree reads none of its fields.
 */
public final class RecordX6 {
}
