/*
 * Value key copied from a BucketKeyBuilder that holds an Owner and an Integer window. hashCode and
 * equals are built over the same fields in the same order.
 */
package app.analytics;

import bucket.BucketKeyBuilder;
import app.connect.internal.ObjectUtils;

import java.util.Arrays;

public final class BucketKey {
    public final Owner flags;
    public final Integer window;

    /**
     * Both fields are cast from the builder, so a builder value of the wrong type throws
     * ClassCastException here.
     */
    public BucketKey(BucketKeyBuilder builder) {
        this.flags = (Owner) builder.flags;
        this.window = (Integer) builder.window;
    }

    @Override
    public final int hashCode() {
        // The two null slots pad the array to four elements; they add nothing themselves but still
        // pass through the 31 multiplier of Arrays.hashCode.
        return Arrays.hashCode(new Object[]{this.flags, this.window, null, null});
    }

    @Override
    public final boolean equals(Object object0) {
        if(object0 == this) {
            return true;
        }
        if(!(object0 instanceof BucketKey)) {
            return false;
        }
        Owner v1 = ((BucketKey)object0).flags;
        // The && chain stops at the first mismatch, and flags is checked before window.
        return ObjectUtils.equal(this.flags, v1) && ObjectUtils.equal(this.window, ((BucketKey)object0).window) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }
}
