/*
 * Plain holder of five public untyped fields, without checks or equality of its own.
 */
package v3;

/**
 * Five mutable slots, each starting as null, read in order by DetectorConfig.
 */
public final class FiveTuple {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
