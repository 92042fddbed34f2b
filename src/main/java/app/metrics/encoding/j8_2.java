/*
 * Two static guards: e throws IllegalStateException with the given message when the expression is
 * false, and x returns its argument unchanged or throws NullPointerException naming the parameter.
 */
package app.metrics.encoding;

/**
 * R8-merged static holder: Hilt's {@code Preconditions.checkState} ({@link #e}) and ThreeTen's
 * {@code Jdk8Methods.requireNonNull} ({@link #x}) under one minified class.
 */
public final class j8_2 {
    /**
     * Private so the holder is never instantiated.
     */
    private j8_2() {
    }

    public static void e(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static <T> T x(T value, String parameterName) {
        if (value == null) {
            // For example x(null, "id") throws with the message "id must not be null".
            throw new NullPointerException(parameterName + " must not be null");
        }
        return value;
    }
}
