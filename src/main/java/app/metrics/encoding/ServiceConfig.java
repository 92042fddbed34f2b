/*
 * Abstract version, name and enabled flag; CompositeDispatcher reads the flag.
 */
package app.metrics.encoding;

public abstract class ServiceConfig {
    public abstract int getVersion();

    public abstract String getName();

    public abstract boolean isEnabled();
}
