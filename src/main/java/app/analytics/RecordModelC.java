package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderC encodes; the tree reads none of its fields.
 */
public final class RecordModelC {
}
