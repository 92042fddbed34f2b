package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderB encodes; the tree reads none of its fields.
 */
public final class RecordModelB {
}
