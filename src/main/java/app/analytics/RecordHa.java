package app.analytics;

/**
 * A telemetry record of the kind EncoderHa encodes; the tree reads none of its fields.
 */
public final class RecordHa {
}
