/*
 * Immutable set of seven boolean flags and three links to other RequestOptions, all fixed once the
 * constructor has run. The constructor first swaps in a default for each parameter whose mask bit
 * is set and then assigns the final fields. DEFAULT is built with mask 988 and links to a second
 * instance built with every bit set.
 */
package app.flow;

import org.jetbrains.annotations.NotNull;

public final class RequestOptions {

    @NotNull
    public static final RequestOptions DEFAULT;
    public final boolean cacheable;
    public final boolean retryable;
    public final boolean secure;
    public final boolean compressed;
    public final boolean logged;
    public final RequestOptions fallback;
    public final boolean verbose;
    public final RequestOptions primaryFallback;
    public final RequestOptions secondaryFallback;
    public final boolean trimmed;

    static {
        // Mask 1023 sets all ten bits: cacheable, retryable and verbose become true, the other
        // flags false and all three links null. It must exist before DEFAULT, which refers to it;
        // bits above 512 are never read.
        RequestOptions defaults = new RequestOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        // 988 is 4+8+16+64+128+256+512, so bits 1, 2 and 32 are clear: cacheable and retryable
        // stay false and fallback stays defaults, and both secondary links then default to that
        // same object.
        DEFAULT = new RequestOptions(false, false, false, false, false, defaults, false, null, null, false, 988);
    }

    // Each set bit of mask makes the matching parameter take its default value.
    public RequestOptions(boolean cacheable, boolean retryable, boolean secure, boolean compressed, boolean logged, RequestOptions fallback, boolean verbose, RequestOptions primaryFallback, RequestOptions secondaryFallback, boolean trimmed, int mask) {
        if ((mask & 1) != 0) {
            cacheable = true;
        }
        if ((mask & 2) != 0) {
            retryable = true;
        }
        if ((mask & 4) != 0) {
            secure = false;
        }
        if ((mask & 8) != 0) {
            compressed = false;
        }
        if ((mask & 16) != 0) {
            logged = false;
        }
        if ((mask & 32) != 0) {
            fallback = null;
        }
        if ((mask & 64) != 0) {
            verbose = true;
        }
        // This runs after the bit-32 check, so when both bits are set the secondary links copy the
        // fallback already reset to null.
        if ((mask & 128) != 0) {
            primaryFallback = fallback;
        }
        if ((mask & 256) != 0) {
            secondaryFallback = fallback;
        }
        if ((mask & 512) != 0) {
            trimmed = false;
        }
        this.cacheable = cacheable;
        this.retryable = retryable;
        this.secure = secure;
        this.compressed = compressed;
        this.logged = logged;
        this.fallback = fallback;
        this.verbose = verbose;
        this.primaryFallback = primaryFallback;
        this.secondaryFallback = secondaryFallback;
        this.trimmed = trimmed;
    }
}
