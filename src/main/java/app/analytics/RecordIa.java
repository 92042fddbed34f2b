package app.analytics;

/**
 * A telemetry record of the kind EncoderIa encodes; the tree reads none of its fields.
 */
public final class RecordIa {
}
