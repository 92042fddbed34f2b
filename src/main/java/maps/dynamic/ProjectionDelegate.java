package maps.dynamic;

import android.os.IInterface;

/**
 * Remote interface of the map's projection.
 */
public interface ProjectionDelegate extends IInterface {
}
