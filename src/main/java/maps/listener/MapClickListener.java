package maps.listener;

import android.os.IInterface;

/**
 * Remote interface of the map click callback a map is given.
 */
public interface MapClickListener extends IInterface {
}
