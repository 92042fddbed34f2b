/*
 * Static helpers that build a one-entry map from a type to its value, and a read-only snapshot of
 * a map.
 */
package common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of the encoders' field descriptors: a property type mapped to its
 * value, and read-only copies of such maps.
 */
public final class ObjectOps {
    private ObjectOps() {
    }

    public static HashMap mapClassToProvider(Class type, Object provider) {
        HashMap map = new HashMap();
        map.put(type, provider);
        return map;
    }

    public static Map toMap(Map map) {
        // Copying first means later changes to the source map don't show through. Writes to the
        // result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
