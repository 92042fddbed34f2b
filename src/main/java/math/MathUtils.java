/*
 * Holds a static float step that the interpolators call.
 */
package math;

/**
 * Arithmetic helpers shared by the interpolators.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Linear interpolation from {@code start} to {@code end} by {@code fraction}, offset from
     * {@code base}: base + fraction * (end - start). With base = start this is the usual lerp.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        // With end 10, start 2, fraction 0.25 and base 2, the result is 2 + 0.25 × 8 = 4. The
        // fraction is not clamped, so 1.5 gives 14.
        return base + fraction * (end - start);
    }
}
