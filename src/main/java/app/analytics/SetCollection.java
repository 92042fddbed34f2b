/*
 * Collection that also offers a set of its keys.
 */
package app.analytics;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
    Set keySet();
}
