package app.analytics;

/**
 * A telemetry record of the kind ConfigEncoderB encodes; the tree reads none of its fields.
 */
public final class ConfigDetails {
}
