/*
 * Immutable holder for a name, an enabled flag and a timestamp, all set once in the constructor.
 */
package app.measurement;

public final class ConditionEntry {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public ConditionEntry(String str, long j, boolean z) {
        this.name = str;
        this.enabled = z;
        this.timestamp = j;
    }
}
