/*
 * Drives a circular progress ring either from a pull fraction or from a spinning animation. The
 * colours in d are applied each time before the ring is drawn or started.
 */
package d4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The ring of the Google refresh header (the SwipeToLoadLayout sample's RingProgressDrawable),
 * under the name that view uses: the pull fraction given to {@link #c(float)} grows the arc, and
 * {@link #start()} spins it through the colours in {@link #d}. Drawing and animation are androidx's
 * CircularProgressDrawable.
 */
public class b_2 extends CircularProgressDrawable {
    /** The ring's colours, in the order they follow each other while spinning. */
    public int[] d;

    public b_2(@NonNull Context context) {
        super(context);
    }

    /** Shows the pull: 0 draws nothing, 1 (the trigger offset) draws most of the circle. */
    public void c(float percent) {
        applyColors();
        // The fraction is clamped to 0..1, so 1.5 draws like 1 (end trim 0.8) and -0.2 draws like
        // 0 (nothing).
        float fraction = Math.max(0f, Math.min(percent, 1f));
        setStartEndTrim(0f, fraction * 0.8f);
        setProgressRotation(fraction);
    }

    @Override
    public void start() {
        applyColors();
        super.start();
    }

    private void applyColors() {
        // A null or empty d leaves the drawable's current colours in place.
        if (d != null && d.length > 0) {
            setColorSchemeColors(d);
        }
    }
}
