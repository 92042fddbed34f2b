/*
 * Immutable holder that unpacks a FiveTuple by position into a detector, a bucket mode, detector
 * options and two Integers; a slot of the wrong type fails its cast with ClassCastException.
 */
package app.analytics;

import v3.FiveTuple;

public final class DetectorConfig {
    public final ImmutableTokenInfo detector;
    public final BucketKey mode;
    public final DetectorOptions options;
    public final Integer maxSize;
    public final Integer name;

    public DetectorConfig(FiveTuple fiveTuple) {
        this.detector = (ImmutableTokenInfo) fiveTuple.first;
        this.mode = (BucketKey) fiveTuple.second;
        this.options = (DetectorOptions) fiveTuple.third;
        this.maxSize = (Integer) fiveTuple.fourth;
        this.name = (Integer) fiveTuple.fifth;
    }
}
