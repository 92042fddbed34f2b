/*
 * Plain public fields with no logic; the wrapper types (Boolean, Integer) let an unset slot stay
 * null rather than false or zero.
 */
package app.metrics.encoding;

/**
 * Mutable slots RequestSettings is built from, each starting as null.
 */
public final class RequestSettingsBuilder {
    public String name;
    public String verbose;
    public String label;
    public String items;
    public Object tag;
    public String token;
    public Boolean enabled;
    public Boolean count;
    public Boolean flagged;
    public Integer url;
    public Integer limit;
}
