package app.metrics.encoding;

/**
 * A telemetry record of the kind OneFieldEncoder and OneFieldEncoder2 encode; the tree reads none of its fields.
 */
public final class OneFieldRecord {
}
