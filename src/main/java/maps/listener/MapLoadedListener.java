package maps.listener;

import android.os.IInterface;

/**
 * Remote interface of the map loaded callback a map is given.
 */
public interface MapLoadedListener extends IInterface {
}
