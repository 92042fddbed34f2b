/*
 * Abstract settings: an int level, a name and an enabled flag.
 */
package app.analytics;

public abstract class AppConfig {
    public abstract int getLevel();

    public abstract String getName();

    public abstract boolean isEnabled();
}
