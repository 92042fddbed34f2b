/*
 * Immutable snapshot of a RequestSettingsBuilder: eleven fields are copied straight across.
 */
package app.analytics;

import app.metrics.encoding.RequestSettingsBuilder;

public final class RequestSettings {
    public final String name;
    public final String verbose;
    public final String label;
    public final String items;
    /**
     * The Boolean and Integer fields below are boxed, so readers must allow for null before
     * unboxing.
     */
    public final ImmutableList tag;
    public final String token;
    public final Boolean enabled;
    public final Boolean count;
    public final Boolean flagged;
    public final Integer url;
    public final Integer limit;

    public RequestSettings(RequestSettingsBuilder builder) {
        this.name = builder.name;
        this.verbose = builder.verbose;
        this.label = builder.label;
        this.items = builder.items;
        // Only tag needs a cast, which throws ClassCastException if the builder holds a list of
        // another type.
        this.tag = (ImmutableList) builder.tag;
        this.token = builder.token;
        this.enabled = builder.enabled;
        this.count = builder.count;
        this.flagged = builder.flagged;
        this.url = builder.url;
        this.limit = builder.limit;
    }
}
