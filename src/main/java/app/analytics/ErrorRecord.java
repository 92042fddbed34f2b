package app.analytics;

/**
 * A telemetry record of the kind ErrorEncoder and ErrorEncoder2 encode; the tree reads none of its fields.
 */
public final class ErrorRecord {
}
