package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderF encodes; the tree reads none of its fields.
 */
public final class RecordModelF {
}
