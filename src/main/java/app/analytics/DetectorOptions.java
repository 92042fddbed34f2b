/*
 * Value object holding six detector settings read from a StatsBuilder, with equals and hashCode
 * defined over the same six fields so equal options hash alike and can serve as map keys.
 */
package app.analytics;

import app.connect.internal.ObjectUtils;
import java.util.Arrays;

public final class DetectorOptions {
    public final Classification classificationMode;
    public final ContourType contourMode;
    public final LandmarkMode landmarkMode;
    public final Float minFaceSize;
    public final PerformanceMode performanceMode;
    public final Boolean trackingEnabled;

    /**
     * Slots map by position: first to landmark mode, second to classification, third to
     * performance, fourth to contour, fifth to tracking, sixth to minimum face size; a wrong type
     * throws ClassCastException.
     */
    public DetectorOptions(StatsBuilder statsBuilder) {
        this.landmarkMode = (LandmarkMode) statsBuilder.first;
        this.classificationMode = (Classification) statsBuilder.second;
        this.performanceMode = (PerformanceMode) statsBuilder.third;
        this.contourMode = (ContourType) statsBuilder.fourth;
        this.trackingEnabled = (Boolean) statsBuilder.fifth;
        this.minFaceSize = (Float) statsBuilder.sixth;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.landmarkMode, this.classificationMode, this.performanceMode, this.contourMode, this.trackingEnabled, this.minFaceSize});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectorOptions)) {
            return false;
        }
        DetectorOptions optionsKey = (DetectorOptions) obj;
        LandmarkMode landmarkMode = optionsKey.landmarkMode;
        // Compares field by field through ObjectUtils.equal in the same order hashCode uses, so a
        // field added to one method must be added to the other.
        return ObjectUtils.equal(this.landmarkMode, landmarkMode) && ObjectUtils.equal(this.classificationMode, optionsKey.classificationMode) && ObjectUtils.equal(this.performanceMode, optionsKey.performanceMode) && ObjectUtils.equal(this.contourMode, optionsKey.contourMode) && ObjectUtils.equal(this.trackingEnabled, optionsKey.trackingEnabled) && ObjectUtils.equal(this.minFaceSize, optionsKey.minFaceSize);
    }
}
