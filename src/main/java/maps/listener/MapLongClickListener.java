package maps.listener;

import android.os.IInterface;

/**
 * Remote interface of the map long click callback a map is given.
 */
public interface MapLongClickListener extends IInterface {
}
