/*
 * One-entry immutable map kept as a two-slot array, with the key in entries[0] and the value in
 * entries[1].
 */
package app.analytics;

public final class SingletonMap extends ImmutableMapBase {

    public final transient Object[] entries;

    public SingletonMap(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public final Object get(Object key) {
        Object value = null;

        // A null key returns null. Otherwise the stored key's equals decides, so an equal but
        // distinct key still finds the value.
        if (key != null) {
            Object[] entries = this.entries;
            Object keyInArray = entries[0];
            keyInArray.getClass();

            if (keyInArray.equals(key)) {
                value = entries[1];
                value.getClass();
            }
        }

        if (value == null) {
            return null;
        }

        return value;
    }

    @Override
    public final int size() {
        return 1;
    }
}
