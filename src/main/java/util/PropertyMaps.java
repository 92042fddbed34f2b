/*
 * Static helpers for raw maps: singleEntry, and its alias of, return a new mutable HashMap with
 * one class-to-value entry. unmodifiableCopy copies the map first, so later changes to the source
 * don't show through the result.
 */
package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of the encoders' field descriptors: one property type mapped to its
 * value, and read-only copies of such maps.
 */
public final class PropertyMaps {
    private PropertyMaps() {
    }

    public static HashMap singleEntry(Class type, Object property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }

    public static HashMap of(Class type, Object property) {
        return singleEntry(type, property);
    }

    public static Map unmodifiableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
