/*
 * Builds equals, hashCode and toString for a map entry from getKey and getValue alone.
 */
package app.analytics;

import java.util.Map;

/**
 * Base of a map entry: equal to any entry with equal key and value, hashed and printed as
 * Map.Entry specifies.
 */
public abstract class ConnectionHolder implements Map.Entry {

    @Override
    public boolean equals(Object obj) {
        // Any Map.Entry can be equal, not only subclasses.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return com.google.android.gms.common.api.internal.r_2.k(getKey(), other.getKey())
                && com.google.android.gms.common.api.internal.r_2.k(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value hashes as 0; key hash 6 and value hash 3 give 6 XOR 3, which is 5.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
