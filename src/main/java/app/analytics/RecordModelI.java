package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderI encodes; the tree reads none of its fields.
 */
public final class RecordModelI {
}
