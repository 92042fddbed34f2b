package app.metrics.encoding;

/**
 * A telemetry record of the kind SixFieldEncoder and SixFieldEncoder2 encode; the tree reads none of its fields.
 */
public final class SixFieldRecord {
}
