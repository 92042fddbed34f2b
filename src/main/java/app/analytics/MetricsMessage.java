/*
 * Six public untyped slots, each null until a caller assigns it, with no type checks.
 */
package app.analytics;

/**
 * A telemetry record of the kind MetricsMessageEncoder encodes: the values of its six fields.
 */
public final class MetricsMessage {
    public Object tag1Value;
    public Object tag2Value;
    public Object tag3Value;
    public Object tag4Value;
    public Object tag5Value;
    public Object tag6Value;
}
