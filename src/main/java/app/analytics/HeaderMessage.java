package app.analytics;

/**
 * A telemetry record of the kind HeaderMessageEncoder encodes; the tree reads none of its fields.
 */
public final class HeaderMessage {
}
