package app.metrics.encoding;

/**
 * A telemetry record of the kind SixFieldEncoderAlt encodes; the tree reads none of its fields.
 */
public final class SixFieldRecordAlt {
}
