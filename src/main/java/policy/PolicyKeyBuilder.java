/*
 * Collects five untyped values, set in any order, and nothing here checks what type each slot
 * holds.
 */
package policy;

/**
 * Mutable slots a PolicyKey is built from, each starting as null.
 */
public final class PolicyKeyBuilder {
    public Object source;
    public Object percentage;
    public Object unit;
    public Object period;
    public Object shift;
}
