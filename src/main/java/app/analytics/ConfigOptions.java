package app.analytics;

/**
 * A telemetry record of the kind ConfigEncoderC encodes; the tree reads none of its fields.
 */
public final class ConfigOptions {
}
