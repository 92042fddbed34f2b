/*
 * Holds one static ThreadLocal, created at class load, so each thread keeps its own value.
 */
package app.sysprops;

public final class SystemPropertyCache {
    public static final ThreadLocal<Object> threadLocal;

    static {
        threadLocal = new ThreadLocal<>();
    }
}
