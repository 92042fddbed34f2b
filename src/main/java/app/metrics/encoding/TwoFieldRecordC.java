package app.metrics.encoding;

/**
 * A telemetry record of the kind TwoFieldEncoderC encodes; the tree reads none of its fields.
 */
public final class TwoFieldRecordC {
}
