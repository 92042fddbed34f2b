/*
 * Turns an input fraction into an output by blending the two table samples on either side of it,
 * with the samples spread evenly over 0 to 1. Inputs outside that range clamp to 0 or 1.
 */
package interpolator;

import android.view.animation.Interpolator;

import math.MathUtils;

// Interpolates between evenly spaced samples of a lookup table
public abstract class LookupInterpolator implements Interpolator {
    public final float[] mSamples;
    public final float mStep;

    public LookupInterpolator(float[] values) {
        this.mSamples = values;
        // Needs at least two samples. With five samples, for example, the step is 0.25.
        this.mStep = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // The min keeps position+1 inside the table. With five samples and input 0.6, position is
        // 2, quantized is 0.5, and the fraction is 0.4, between samples[2] and samples[3].
        int position = Math.min((int) ((this.mSamples.length - 1) * input), this.mSamples.length - 2);
        float quantized = position * this.mStep;
        float[] samples = this.mSamples;
        float startValue = samples[position];
        float endValue = samples[position + 1];
        return MathUtils.interpolate(endValue, startValue, (input - quantized) / this.mStep, startValue);
    }
}
