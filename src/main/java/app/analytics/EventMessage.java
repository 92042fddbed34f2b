package app.analytics;

/**
 * A telemetry record of the kind EventMessageEncoder encodes; the tree reads none of its fields.
 */
public final class EventMessage {
}
