/*
 * Untyped public fields with no checks, so every reader must know which slot holds what.
 */
package app.analytics;

/**
 * Six mutable slots, each starting as null; PercentileTask fills them with a sample summary and
 * DetectorOptions reads them as options.
 */
public final class StatsBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
