/*
 * Contract for objects that report a LocationInfo on request.
 */
package location;

import kotlin.reflect.jvm.internal.impl.incremental.components.LocationInfo;

public interface Locatable {
  LocationInfo getLocation();
}
