package maps.listener;

import android.os.IInterface;

/**
 * Remote interface of the map ready callback a map is given.
 */
public interface MapReadyCallback extends IInterface {
}
