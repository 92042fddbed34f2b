/*
 * Holds DEFAULT_FLAGS, zero. It is assigned in a static block, so it is not a compile-time
 * constant.
 */
package app.analytics;

public final class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Defaults.class.getClassLoader();
    }
}
