/*
 * Map from keys to several values, with Long values added through put.
 */
package app.analytics;

import java.util.Map;
import java.util.Set;

public interface Multimap {
    Set keySet();

    boolean put(Object obj, Long l);

    Map asMap();
}
