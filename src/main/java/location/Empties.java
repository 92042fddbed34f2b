/*
 * Marker interface whose nested Empty class offers one shared instance.
 */
package location;

import org.jetbrains.annotations.NotNull;

public interface Empties {
  final class Empty implements Empties {

    @NotNull public static final Empty EMPTY = new Empty();

  }
}
