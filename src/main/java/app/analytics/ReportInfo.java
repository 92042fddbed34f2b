package app.analytics;

/**
 * A telemetry record of the kind ProtoEncoderJ encodes; the tree reads none of its fields.
 */
public final class ReportInfo {
}
