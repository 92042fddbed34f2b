/*
 * Holds the LocaleTask obtained by casting field b of the given source.
 */
package app.analytics;

public final class OwnerHolder {
    public final LocaleTask owner;

    public OwnerHolder(androidx.lifecycle.w_2 source) {
        this.owner = (LocaleTask) source.b;
    }
}
