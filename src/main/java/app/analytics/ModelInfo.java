package app.analytics;

/**
 * A telemetry record of the kind ModelEncoder encodes; the tree reads none of its fields.
 */
public final class ModelInfo {
}
