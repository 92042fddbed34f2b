package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderK encodes; the tree reads none of its fields.
 */
public final class RecordModelJ {
}
