package app.metrics.encoding;

/**
 * A telemetry record of the kind FiveFieldEncoder and FiveFieldEncoder2 encode; the tree reads none of its fields.
 */
public final class FiveFieldRecord {
}
