/*
 * Wraps one MeasurementMarker; Preconditions.checkNotNull throws NullPointerException on null, so
 * the field is never null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class NonNullHolder
{
    public final MeasurementMarker wrapped;

    public NonNullHolder(final MeasurementMarker wrapped) {
        Preconditions.checkNotNull(wrapped);
        this.wrapped = wrapped;
    }
}
