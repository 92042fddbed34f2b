package app.analytics;

/**
 * A telemetry record of the kind ServiceHelperEncoder encodes; the tree reads none of its fields.
 */
public final class ServiceHelper {
}
