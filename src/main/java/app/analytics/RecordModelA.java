package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderA encodes; the tree reads none of its fields.
 */
public final class RecordModelA {
}
