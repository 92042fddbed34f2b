package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderG encodes; the tree reads none of its fields.
 */
public final class RecordModelG {
}
