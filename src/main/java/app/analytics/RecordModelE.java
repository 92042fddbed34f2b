package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderE encodes; the tree reads none of its fields.
 */
public final class RecordModelE {
}
