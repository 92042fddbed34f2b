package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderH encodes; the tree reads none of its fields.
 */
public final class RecordModelH {
}
