package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderD encodes; the tree reads none of its fields.
 */
public final class RecordModelD {
}
