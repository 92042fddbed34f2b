/*
 * Value key copied from a PolicyKeyBuilder with five fields. hashCode and equals cover all five,
 * plus a constant null placed third in both.
 */
package app.analytics;

import policy.PolicyKeyBuilder;
import app.connect.internal.ObjectUtils;

import java.util.Arrays;

public final class PolicyKey {
    public final LocaleTask source;
    public final Integer period;
    public final Integer shift;
    public final Boolean percentage;
    public final DetectorOptions unit;

    /**
     * Each field is cast from the builder, so a builder value of the wrong type throws
     * ClassCastException here.
     */
    public PolicyKey(PolicyKeyBuilder builder) {
        this.source = (LocaleTask) builder.source;
        this.percentage = (Boolean) builder.percentage;
        this.unit = (DetectorOptions) builder.unit;
        this.period = (Integer) builder.period;
        this.shift = (Integer) builder.shift;
    }

    @Override
    public final int hashCode() {
        // The array order source, percentage, null, unit, period, shift matches the comparison
        // order in equals, and the null keeps a fixed slot in the hash.
        return Arrays.hashCode(new Object[]{this.source, this.percentage, null, this.unit, this.period, this.shift});
    }

    @Override
    public final boolean equals(Object object0) {
        if(object0 == this) {
            return true;
        }
        if(!(object0 instanceof PolicyKey)) {
            return false;
        }
        LocaleTask v1 = ((PolicyKey)object0).source;
        // The && chain stops at the first mismatch, so source is compared first and shift last.
        return ObjectUtils.equal(this.source, v1) && ObjectUtils.equal(this.percentage, ((PolicyKey)object0).percentage) && ObjectUtils.equal(null, null) && ObjectUtils.equal(this.unit, ((PolicyKey)object0).unit) && ObjectUtils.equal(this.period, ((PolicyKey)object0).period) && ObjectUtils.equal(this.shift, ((PolicyKey)object0).shift);
    }
}
