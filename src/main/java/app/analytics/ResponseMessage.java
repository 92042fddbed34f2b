package app.analytics;

/**
 * A telemetry record of the kind ResponseMessageEncoder encodes; the tree reads none of its fields.
 */
public final class ResponseMessage {
}
